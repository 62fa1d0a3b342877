/*
 * Builds the calculator binding by mapping the layout's views into a 19-slot array and handing
 * them to the parent constructor in field order. A single dirty flag records a pending rebind: the
 * constructor sets it through invalidateAll and requests a rebind, and executeBindings only clears
 * it, since no values are bound into these views.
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

public class ConsumptionCalculatorFragBindingImpl extends ConsumptionCalculatorFragBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. Slot 0 is the root and slot 1 is not listed
    // here, so the ids start at 2; for example R.id.rlbtm maps to 8, and bindings[8] becomes
    // rlBottom.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rl_energy_eff, 3);
    sViewsWithIds.put(R.id.img_next, 4);
    sViewsWithIds.put(R.id.rec_appliances, 5);
    sViewsWithIds.put(R.id.calc_text, 6);
    sViewsWithIds.put(R.id.bottomview, 7);
    sViewsWithIds.put(R.id.rlbtm, 8);
    sViewsWithIds.put(R.id.txt_disclaimer, 9);
    sViewsWithIds.put(R.id.cns, 10);
    sViewsWithIds.put(R.id.txt, 11);
    sViewsWithIds.put(R.id.llday, 12);
    sViewsWithIds.put(R.id.txt_total_consumption, 13);
    sViewsWithIds.put(R.id.llmonth, 14);
    sViewsWithIds.put(R.id.txt_total_consumption_month, 15);
    sViewsWithIds.put(R.id.llyear, 16);
    sViewsWithIds.put(R.id.txt_total_consumption_year, 17);
    sViewsWithIds.put(R.id.btn_add_appliances, 18);
  }

  public ConsumptionCalculatorFragBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 covers the root, slot 1 and the seventeen id slots 2 through 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ConsumptionCalculatorFragBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots do not follow the argument order, so each argument names its slot: bottomView
    // comes from bindings[7], btnAddAppliances from bindings[18] and cvLayout from bindings[1].
    super(bindingComponent, root, 0,
        (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[18],
        (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[8],
        (android.view.View) bindings[2], (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17]
        );
    // cvLayout fills slot 1, which has no id entry above; its tag is cleared here, as the root's
    // is below.
    this.cvLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks a pending rebind, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
