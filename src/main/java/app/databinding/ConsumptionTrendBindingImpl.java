/*
 * Builds the trend binding by collecting the layout's views into a 20-slot array, with slot 0
 * holding the root LinearLayout, and passing them to the parent in field order. It keeps a single
 * dirty flag: the constructor raises it and requests a rebind, and executeBindings only lowers it,
 * because no values are bound into the views.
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

public class ConsumptionTrendBindingImpl extends ConsumptionTrendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 straight away.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Ids fill slots 1 to 19 with none skipped. R.id.chart maps to 18, so bindings[18] becomes
    // barChart, while R.id.crd_fb2 maps to 8 and becomes cardFb2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.txt_consumption, 4);
    sViewsWithIds.put(R.id.refresh, 5);
    sViewsWithIds.put(R.id.txt_month, 6);
    sViewsWithIds.put(R.id.month_switch_line, 7);
    sViewsWithIds.put(R.id.crd_fb2, 8);
    sViewsWithIds.put(R.id.ll_label, 9);
    sViewsWithIds.put(R.id.lineChart, 10);
    sViewsWithIds.put(R.id.progress_bar2, 11);
    sViewsWithIds.put(R.id.txt_comparison, 12);
    sViewsWithIds.put(R.id.txt_month_bar, 13);
    sViewsWithIds.put(R.id.month_switch_bar, 14);
    sViewsWithIds.put(R.id.txt_consumption_comparison, 15);
    sViewsWithIds.put(R.id.crd_fb, 16);
    sViewsWithIds.put(R.id.one, 17);
    sViewsWithIds.put(R.id.chart, 18);
    sViewsWithIds.put(R.id.progress_bar, 19);
  }

  public ConsumptionTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the root slot plus the nineteen id slots, one more than the highest slot used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ConsumptionTrendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent's fields, not slot numbers, so the slots jump around:
    // barChart comes from 18, cardFb from 16, cardFb2 from 8 and lineChart from 10.
    super(bindingComponent, root, 0,
        (com.github.mikephil.charting.charts.BarChart) bindings[18],
        (androidx.cardview.widget.CardView) bindings[16], (androidx.cardview.widget.CardView) bindings[8],
        (com.github.mikephil.charting.charts.LineChart) bindings[10],
        (android.widget.LinearLayout) bindings[9], (androidx.appcompat.widget.SwitchCompat) bindings[14],
        (androidx.appcompat.widget.SwitchCompat) bindings[7], (android.widget.TextView) bindings[17],
        (android.widget.ProgressBar) bindings[19], (android.widget.ProgressBar) bindings[11],
        (android.widget.ImageView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[3],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2],
        (android.view.View) bindings[1], (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13]
        );
    // The root is cast to LinearLayout, so the layout's outer element has to stay a LinearLayout
    // or this cast fails at runtime.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings reports true until the first
    // executeBindings.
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
