/*
 * Gives typed access to the eighteen views of the consumption_calculator_frag layout, among them a
 * RecyclerView, the LinearLayouts llDay, llMonth and llYear, three total consumption text views
 * and several containers. The static inflate and bind methods all reach ViewDataBinding for the
 * same layout resource and return a concrete subclass, whose constructor hands over every view so
 * that each final field is set exactly once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;

public abstract class ConsumptionCalculatorFragBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView btnAddAppliances;

  @NonNull
  public final TextView calcText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout cvLayout;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView recAppliances;

  @NonNull
  public final RelativeLayout rlEnergyEff;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtTotalConsumption;

  @NonNull
  public final TextView txtTotalConsumptionMonth;

  @NonNull
  public final TextView txtTotalConsumptionYear;

  /**
   * Parameters arrive in the same order as the fields are declared, but some names differ from
   * their fields: bottomview fills bottomView, cns fills constraintContainer, llday, llmonth and
   * llyear fill llDay, llMonth and llYear, and rlbtm fills rlBottom. A subclass must keep this
   * order, because swapping two arguments of the same type, such as two TextViews, would still
   * compile.
   */
  public ConsumptionCalculatorFragBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomview, TextView btnAddAppliances,
      TextView calcText, ConstraintLayout cns, LinearLayout cvLayout,
      ImageView imgNext, LinearLayout llday, LinearLayout llmonth, LinearLayout llyear,
      RecyclerView recAppliances, RelativeLayout rlEnergyEff, RelativeLayout rlbtm, View toolbar,
      TextView txt, TextView txtDisclaimer, TextView txtTotalConsumption,
      TextView txtTotalConsumptionMonth, TextView txtTotalConsumptionYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomview;
    this.btnAddAppliances = btnAddAppliances;
    this.calcText = calcText;
    this.constraintContainer = cns;
    this.cvLayout = cvLayout;
    this.imgNext = imgNext;
    this.llDay = llday;
    this.llMonth = llmonth;
    this.llYear = llyear;
    this.recAppliances = recAppliances;
    this.rlEnergyEff = rlEnergyEff;
    this.rlBottom = rlbtm;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtDisclaimer = txtDisclaimer;
    this.txtTotalConsumption = txtTotalConsumption;
    this.txtTotalConsumptionMonth = txtTotalConsumptionMonth;
    this.txtTotalConsumptionYear = txtTotalConsumptionYear;
  }

  @NonNull
  public static ConsumptionCalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component; the layout is inflated into parent and
    // attached only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionCalculatorFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionCalculatorFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionCalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_calculator_frag, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ConsumptionCalculatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consumption_calculator_frag, null, false, bindingComponent);
  }

  @Deprecated
  public static ConsumptionCalculatorFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from consumption_calculator_frag instead of
    // inflating a new one.
    return (ConsumptionCalculatorFragBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.consumption_calculator_frag);
  }
}
