/*
 * Fills the payments binding from an inflated hierarchy and keeps its rebind state. The public
 * constructor has mapBindings walk the root into an 18-slot array, placing each view that has an
 * id by sViewsWithIds. The private constructor casts those slots into the superclass fields plus
 * two private containers. The layout declares no variables and no observed fields, so the
 * remaining methods only set, test and clear dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding {

  /**
   * Null, so mapBindings expands no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array
  static {
    // Indices start at 2 because slots 0 and 1 hold the scroll view and the content layout, which
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.toolbar, 2);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_consolidate, 3);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_icon, 4);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_next, 5);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_history, 6);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_icon2, 7);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_next2, 8);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_log, 9);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_icon3, 10);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_next3, 11);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_vds, 12);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_icon4, 13);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_next4, 14);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_advancePay, 15);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_advancePay, 16);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.iv_next5, 17);
  }

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final LinearLayout contentLayout;

  /**
   * Starts at -1, so hasPendingBindings is true from construction until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;

  public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the two unmapped containers at 0 and 1, plus the mapped ids at 2 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the id map, so iv_advancePay is 16 and bindings[16] becomes advancePayIcon, and
    // toolbar is 2 so bindings[2] becomes toolbar. A slot holding a view of another class fails
    // its cast when the binding is created.
    super(bindingComponent, root, 0
        , (ImageView) bindings[16]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[14]
        , (ImageView) bindings[17]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[12]
        , (View) bindings[2]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    // mapBindings finds slots 0 and 1 through their tags, and clearing them here leaves those
    // views' plain tags empty.
    this.scrollView.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup from that view returns it.
    setRootTag(root);
    // Sets the dirty bit and schedules a pass that leads to executeBindings.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // Reports whether bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction (-1) or after invalidateAll (1), and zero only once
      // executeBindings has run.
      return dirtyFlags != 0;
    }
  }

  // Marks all bindings dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is needed, and requestRebind runs after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Clears the dirty flags; this layout has no bound expressions
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
