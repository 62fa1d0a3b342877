/*
 * Inflates the app's data-binding layouts outside any activity, through DataBindingUtil and a
 * Material Components theme, to check that each one yields a binding. One test checks the home
 * layout's generated binding and its named views. The other walks a fixed list of layouts and
 * requires only a non-null binding.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Material widgets in these layouts fail to inflate without a MaterialComponents theme, so the
     * application context is wrapped in one.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

    /** HomeActivity's path: activity_home through DataBindingUtil gives its binding and views. */
    @Test
    public void activityHomeBindsItsViews() {
        ActivityHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false);
        // The result must be the generated Impl subclass, not just any object typed as
        // ActivityHomeBinding.
        assertTrue(binding instanceof ActivityHomeBindingImpl);
        assertNotNull(binding.bottomNavigationView);
        assertNotNull(binding.mainContainer);
        assertNotNull(binding.toolbar);
    }

    /** Every other mapped layout has the views its binding casts to. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // Only the layouts listed here are covered, so a new data-binding layout has to be added
        // to this array to be checked.
        int[] layouts = {R.layout.activity_billing2, R.layout.consumption_calculator_frag,
                R.layout.consumption_trend, R.layout.fragment_cashfree_gateway, R.layout.fragment_complaints,
                R.layout.fragment_consolidate, R.layout.fragment_consumption, R.layout.fragment_home,
                R.layout.fragment_myaccount, R.layout.fragment_payments, R.layout.fragment_safexpay_gateway,
                R.layout.offer_navigation_frag};
        for (int layout : layouts) {
            // A null parent with attachToParent false inflates each layout on its own.
            // DataBindingUtil returns null for a layout it has no binding for, and the assert
            // catches that.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(binding);
        }
    }
}
