/*
 * Maps a nine-slot view array from the inflated layout onto FragmentConsolidateBinding, whose
 * constructor receives eight of the views. sViewsWithIds places eight ids at indices 1 to 8, and
 * slot 0 is the root LinearLayout kept in mboundView0. The dirty-flag methods fit a binding with
 * no variables. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public class PayAllBindingImpl extends FragmentConsolidateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // These indices are read back by the private constructor, so an index change here must be
        // mirrored in its bindings[...] arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llmain, 1);
        sViewsWithIds.put(R.id.rlbtm, 2);
        sViewsWithIds.put(R.id.recycle_accounts, 3);
        sViewsWithIds.put(R.id.rl_auto_pay, 4);
        sViewsWithIds.put(R.id.txt, 5);
        sViewsWithIds.put(R.id.txt_total_amount, 6);
        sViewsWithIds.put(R.id.ed_total_amount, 7);
        sViewsWithIds.put(R.id.btn_pay_all_amount, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, with all bits set, so the binding is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PayAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest index (8) plus one, giving every mapped id a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PayAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btn_pay_all_amount at index
        // 8 goes first as a Button, while llmain at index 1 is cast to RelativeLayout, so the
        // layout must use that type under that id or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written, so bindings are cleared instantly.
            mDirtyFlags = 0;
        }
    }

}
