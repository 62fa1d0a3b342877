/*
 * Resolves the views of fragment_consumption into a 33-slot array and hands those slots to
 * ConsumptionBinding's constructor. The static sViewsWithIds table fixes the array index of each
 * id, and slot 0 is the root RelativeLayout, held privately. This binding declares no variables or
 * observed fields, so the dirty-flag cycle is bare. Construction and invalidateAll set mDirtyFlags
 * and request a rebind, executeBindings only clears the flag, and hasPendingBindings reports
 * whether it is nonzero. Every read and write of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public class ConsumptionBindingImpl extends ConsumptionBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 to 32 are each used exactly once, and index 0 is left out because it is the
        // root view. Changing an index here requires moving the matching bindings[...] argument in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.account_spinner, 2);
        sViewsWithIds.put(R.id.recycle_accounts, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.txt_acct_no, 5);
        sViewsWithIds.put(R.id.txt_account_number, 6);
        sViewsWithIds.put(R.id.txt_balance, 7);
        sViewsWithIds.put(R.id.llbalance, 8);
        sViewsWithIds.put(R.id.txt_last_reading_date, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.txt_due, 11);
        sViewsWithIds.put(R.id.txt_meter_number, 12);
        sViewsWithIds.put(R.id.next_date, 13);
        sViewsWithIds.put(R.id.txt_next_reading_date, 14);
        sViewsWithIds.put(R.id.txt_lastread, 15);
        sViewsWithIds.put(R.id.txt_last_reading, 16);
        sViewsWithIds.put(R.id.crd_submit_reading, 17);
        sViewsWithIds.put(R.id.relativeLayout, 18);
        sViewsWithIds.put(R.id.txt_submit_reading, 19);
        sViewsWithIds.put(R.id.crd_submitted_meter_history, 20);
        sViewsWithIds.put(R.id.relativeLayout5, 21);
        sViewsWithIds.put(R.id.txt_submit_reading_history, 22);
        sViewsWithIds.put(R.id.crd_meter_history, 23);
        sViewsWithIds.put(R.id.relativeLayout2, 24);
        sViewsWithIds.put(R.id.txt_register_complaint, 25);
        sViewsWithIds.put(R.id.crd_consumption_trend, 26);
        sViewsWithIds.put(R.id.relativeLayout4, 27);
        sViewsWithIds.put(R.id.txt_cons_trend, 28);
        sViewsWithIds.put(R.id.crd_consumption_calc, 29);
        sViewsWithIds.put(R.id.relativeLayout3, 30);
        sViewsWithIds.put(R.id.txt_cons_calc, 31);
        sViewsWithIds.put(R.id.relativeLayout6, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ConsumptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest index in sViewsWithIds (32), so the array has a slot for
        // every mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ConsumptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not index order. For
        // example, R.id.txt_due sits at index 11, and bindings[11] is the argument in the txtDue
        // position, cast to MaterialTextView. Each cast throws ClassCastException if the layout
        // has another view type under that id.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.view.View) bindings[1]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[6]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[5]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.ixvirel.adanielectricity.ui.customViews.AppTextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag(root) runs before invalidateAll, so the first
        // rebind is requested only after every field is wired.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling happens outside this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next runs, because only the initial -1
            // and invalidateAll make the flag nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is answered with true and nothing is stored, because this class has no
        // variable fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; running the bindings only marks the state clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
