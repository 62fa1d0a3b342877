/*
 * Binds the complaints layout: it locates its 22 views once, hands them to the parent's final
 * fields and keeps a flag that only records whether a rebind is pending. The static table maps
 * each view id to a slot in the array that mapBindings fills. The private constructor casts those
 * slots to fields by the same numbers. The layout binds no expressions, so executeBindings has
 * nothing to write and only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public class FragmentComplaintsBindingImpl extends FragmentComplaintsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is reserved for the root, so the ids take slots 1 to 21. For example, R.id.iv_icon
    // maps to 3, and bindings[3] becomes ivIcon in the constructor. Adding a view means changing
    // this table, the array size of 22 and the constructor casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rl_register_street, 2);
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.txt_register_complaint, 4);
    sViewsWithIds.put(R.id.iv_next, 5);
    sViewsWithIds.put(R.id.rl_complaint_no_supply, 6);
    sViewsWithIds.put(R.id.iv_icon2, 7);
    sViewsWithIds.put(R.id.txt_complaint_status, 8);
    sViewsWithIds.put(R.id.iv_next2, 9);
    sViewsWithIds.put(R.id.rl_billing_complaint, 10);
    sViewsWithIds.put(R.id.iv_icon3, 11);
    sViewsWithIds.put(R.id.txt_check_outage, 12);
    sViewsWithIds.put(R.id.iv_next3, 13);
    sViewsWithIds.put(R.id.rl_electricity_theft, 14);
    sViewsWithIds.put(R.id.iv_icon4, 15);
    sViewsWithIds.put(R.id.txt_check_charges, 16);
    sViewsWithIds.put(R.id.iv_next4, 17);
    sViewsWithIds.put(R.id.rl_complaint_status, 18);
    sViewsWithIds.put(R.id.iv_icon5, 19);
    sViewsWithIds.put(R.id.txt_complaints, 20);
    sViewsWithIds.put(R.id.iv_next5, 21);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 22 is one more than the highest slot used in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, which matches onFieldChange never asking for a rebind.
    super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[21]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root so it
    // can be fetched from the view later.
    this.rootLayout.setTag(null);

    setRootTag(root);

    // Runs last, so the flag ends at 1 instead of the all-ones value from the field initializer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the single flag, meaning everything is stale. requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 1;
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
    // This layout has no variables, so the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag. It uses the same lock as invalidateAll, so a request made on
    // another thread is not lost between the read and the clear.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
