/*
 * Concrete binding for offer_navigation_frag. It maps the layout's views into an array by a static
 * id table and passes the slots to the OfferNavigationBinding constructor. The two untagged
 * container views are kept as private fields. As in the billing binding, the only state is a dirty
 * flag, guarded by the instance lock: it is set on construction and by invalidateAll, and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public class OfferNavigationBindingImpl extends OfferNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 0 and 1 have no entries because they hold the NestedScrollView root and its inner
     * LinearLayout; the ten id'd views fill slots 2 through 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLinearLayout;
    @NonNull
    private final NestedScrollView rootScrollView;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_electric_smile, 3);
        sViewsWithIds.put(R.id.iv_icon2, 4);
        sViewsWithIds.put(R.id.iv_next2, 5);
        sViewsWithIds.put(R.id.rl_nearby_offer, 6);
        sViewsWithIds.put(R.id.iv_icon3, 7);
        sViewsWithIds.put(R.id.iv_next3, 8);
        sViewsWithIds.put(R.id.rl_saved_offers, 9);
        sViewsWithIds.put(R.id.iv_icon4, 10);
        sViewsWithIds.put(R.id.iv_next4, 11);
    }

    public OfferNavigationBindingImpl(@Nullable DataBindingComponent bindingComp, @NonNull View root) {
        // The array size 12 is the highest mapped index (11) plus one.
        this(bindingComp, root, mapBindings(bindingComp, root, 12, includedLayouts, sViewsWithIds));
    }

    private OfferNavigationBindingImpl(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Each slot is chosen from the table; for example, ivIcon2 is the first view parameter and
        // R.id.iv_icon2 maps to 4, so bindings[4] goes first.
        super(bindingComp, root, 0, (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[10],
                (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[11],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[9],
                (View) bindings[2]);
        this.mDirtyFlags = -1;
        // Both container views have their tags cleared before setRootTag stores this binding on
        // the root view.
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rootLinearLayout = (LinearLayout) bindings[1];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so a binding pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and ignores the value, because no variables are stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are set; the call only marks the binding as up to date.
            this.mDirtyFlags = 0;
        }
    }
}
