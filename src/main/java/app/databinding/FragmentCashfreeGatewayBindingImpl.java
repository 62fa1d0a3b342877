/*
 * Builds the gateway binding by mapping the layout's six id views into slots 1 to 6 of a
 * seven-slot array, with slot 0 holding the root RelativeLayout. A single dirty flag records a
 * pending rebind: invalidateAll sets it and requests one, and executeBindings only clears it,
 * since nothing is bound into the views.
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

public class FragmentCashfreeGatewayBindingImpl extends FragmentCashfreeGatewayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // R.id.toolbar maps to 1, so bindings[1] is cast to a Toolbar and becomes toolbar;
    // R.id.rlloading maps to 4 and becomes rlLoading.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.refresh_txt, 3);
    sViewsWithIds.put(R.id.rlloading, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.txt_ing, 6);
  }

  public FragmentCashfreeGatewayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCashfreeGatewayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments come in field order, so the slots are read as 2, 5, 3, 4, 1, 6.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2], (android.widget.ProgressBar) bindings[5],
        (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[4],
        (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings is true until executeBindings clears the
    // flag.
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
