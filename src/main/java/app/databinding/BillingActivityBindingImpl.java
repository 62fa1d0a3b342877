/*
 * Concrete binding for activity_billing2. It finds its views through a static table of view id to
 * array index and hands each slot to the BillingActivityBinding constructor. No layout variables
 * or observed fields are handled, so the binding work reduces to a dirty flag: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. mDirtyFlags is read and written only inside synchronized (this)
 * blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.AppTextView;
import com.google.android.material.textview.MaterialTextView;

public class BillingActivityBindingImpl extends BillingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 of the bindings array is the root LinearLayout, which has no entry here; the 32
     * entries fill slots 1 through 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Only the values -1, 1 and 0 are ever written.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_account, 2);
        sViewsWithIds.put(R.id.txt_acct_no, 3);
        sViewsWithIds.put(R.id.txt_number, 4);
        sViewsWithIds.put(R.id.ll_date, 5);
        sViewsWithIds.put(R.id.txt_due, 6);
        sViewsWithIds.put(R.id.txt_due_date, 7);
        sViewsWithIds.put(R.id.pay_now, 8);
        sViewsWithIds.put(R.id.txt_balance, 9);
        sViewsWithIds.put(R.id.llbalance, 10);
        sViewsWithIds.put(R.id.iv_rupee, 11);
        sViewsWithIds.put(R.id.balance, 12);
        sViewsWithIds.put(R.id.iv_balance_outline, 13);
        sViewsWithIds.put(R.id.ll_amount, 14);
        sViewsWithIds.put(R.id.et_total_amount, 15);
        sViewsWithIds.put(R.id.txt_advace, 16);
        sViewsWithIds.put(R.id.ll_know_more, 17);
        sViewsWithIds.put(R.id.txt_know_more, 18);
        sViewsWithIds.put(R.id.rl_message, 19);
        sViewsWithIds.put(R.id.text_notify, 20);
        sViewsWithIds.put(R.id.ll_know_more2, 21);
        sViewsWithIds.put(R.id.txt_know_more2, 22);
        sViewsWithIds.put(R.id.rl_add_account, 23);
        sViewsWithIds.put(R.id.add_account, 24);
        sViewsWithIds.put(R.id.img_add, 25);
        sViewsWithIds.put(R.id.rl_sd, 26);
        sViewsWithIds.put(R.id.text_sd, 27);
        sViewsWithIds.put(R.id.pay_now2, 28);
        sViewsWithIds.put(R.id.linearLayout, 29);
        sViewsWithIds.put(R.id.btn_your_billing, 30);
        sViewsWithIds.put(R.id.btn_traiff_details, 31);
        sViewsWithIds.put(R.id.fragment_switcher, 32);
    }

    public BillingActivityBindingImpl(@Nullable DataBindingComponent bindingComp, @NonNull View root) {
        // The array size 33 is the highest index in sViewsWithIds (32) plus one, for root slot 0.
        // includedLayouts is null, so no included layouts are mapped.
        this(bindingComp, root, mapBindings(bindingComp, root, 33, includedLayouts, sViewsWithIds));
    }

    private BillingActivityBindingImpl(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Each cast reads the slot that the table gives for that view and passes it at the
        // matching parameter position. For example, addAccount is the first view parameter and
        // R.id.add_account maps to 24, so bindings[24] goes first.
        super(bindingComp, root, 0, (RelativeLayout) bindings[24], (EditText) bindings[12],
                (Button) bindings[31], (Button) bindings[30], (EditText) bindings[15],
                (FrameLayout) bindings[32], (ImageView) bindings[25], (View) bindings[13],
                (ImageView) bindings[11], (CardView) bindings[29], (LinearLayout) bindings[14],
                (LinearLayout) bindings[5], (LinearLayout) bindings[17], (LinearLayout) bindings[21],
                (LinearLayout) bindings[10], (MaterialTextView) bindings[8], (TextView) bindings[28],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[19], (CardView) bindings[26], (TextView) bindings[20],
                (TextView) bindings[27], (View) bindings[1], (AppTextView) bindings[3],
                (AppTextView) bindings[16], (AppTextView) bindings[9], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7], (AppTextView) bindings[18],
                (AppTextView) bindings[22], (MaterialTextView) bindings[4]);
        // invalidateAll below overwrites this with 1 before the constructor returns.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on the root
        // view, so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true after
        // construction until executeBindings runs.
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
        return true;
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock, but requestRebind is called after the lock is released.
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
            this.mDirtyFlags = 0;
        }
    }
}
