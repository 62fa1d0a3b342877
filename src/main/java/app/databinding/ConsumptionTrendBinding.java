/*
 * Gives typed access to the nineteen views of the consumption_trend layout: a BarChart and a
 * LineChart from the com.github.mikephil.charting library, two SwitchCompat toggles, two progress
 * bars, a SwipeRefreshLayout, a NestedScrollView and several text views. Its static methods
 * inflate or bind that layout through ViewDataBinding and return a concrete subclass, which
 * supplies every view to the constructor once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvirel.adanielectricity.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ConsumptionTrendBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cardFb;

  @NonNull
  public final CardView cardFb2;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final SwitchCompat monthSwitchBar;

  @NonNull
  public final SwitchCompat monthSwitchLine;

  @NonNull
  public final TextView one;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtComparison;

  @NonNull
  public final TextView txtConsumption;

  @NonNull
  public final TextView txtConsumptionComparison;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthBar;

  /**
   * The arguments follow field order, and three names differ from their fields: chart fills
   * barChart, crdFb fills cardFb and crdFb2 fills cardFb2. Same-typed pairs such as monthSwitchBar
   * and monthSwitchLine, or progressBar and progressBar2, would still compile if swapped, so a
   * subclass must keep the order exactly.
   */
  public ConsumptionTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, CardView crdFb, CardView crdFb2, LineChart lineChart,
      LinearLayout llLabel, SwitchCompat monthSwitchBar, SwitchCompat monthSwitchLine, TextView one,
      ProgressBar progressBar, ProgressBar progressBar2, ImageView refresh,
      NestedScrollView scrollView, SwipeRefreshLayout swipe, View toolbar, TextView txtComparison,
      TextView txtConsumption, TextView txtConsumptionComparison, TextView txtMonth,
      TextView txtMonthBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = chart;
    this.cardFb = crdFb;
    this.cardFb2 = crdFb2;
    this.lineChart = lineChart;
    this.llLabel = llLabel;
    this.monthSwitchBar = monthSwitchBar;
    this.monthSwitchLine = monthSwitchLine;
    this.one = one;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtComparison = txtComparison;
    this.txtConsumption = txtConsumption;
    this.txtConsumptionComparison = txtConsumptionComparison;
    this.txtMonth = txtMonth;
    this.txtMonthBar = txtMonthBar;
  }

  @NonNull
  public static ConsumptionTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component on to the four-argument overload, which inflates
    // consumption_trend into parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionTrendBinding bind(@NonNull View view) {
    // Binds a view already inflated from consumption_trend instead of inflating a new one, again
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the overload below, and both name
    // R.layout.consumption_trend, so changing the layout resource means changing both lines.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_trend, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConsumptionTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater applies no layout parameters from a parent to the new
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_trend, null, false, bindingComponent);
  }

  @Deprecated
  public static ConsumptionTrendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ConsumptionTrendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.consumption_trend);
  }
}
