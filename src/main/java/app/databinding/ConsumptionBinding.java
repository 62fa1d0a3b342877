/*
 * Holds final references to the views of the fragment_consumption layout and provides static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind call with R.layout.fragment_consumption. The overloads
 * without a component argument first fetch DataBindingUtil.getDefaultComponent(). The constructor
 * only copies its view arguments into the public fields, so a subclass must pass them in exactly
 * the declared parameter order. Each field is assigned once there and never again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.AppTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConsumptionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so whatever view type the layout puts under this id is accepted without
   * a narrower cast.
   */
  @NonNull
  public final View accountSpinner;

  @NonNull
  public final CardView crdConsumptionCalc;

  @NonNull
  public final CardView crdConsumptionTrend;

  @NonNull
  public final CardView crdMeterHistory;

  @NonNull
  public final CardView crdSubmitReading;

  @NonNull
  public final CardView crdSubmittedMeterHistory;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final AppTextView nextDate;

  @NonNull
  public final CardView recycleAccounts;

  @NonNull
  public final RelativeLayout rlSubmitReading;

  @NonNull
  public final RelativeLayout rlRegisterComplaint;

  @NonNull
  public final RelativeLayout rlConsCalc;

  @NonNull
  public final RelativeLayout rlConsTrend;

  @NonNull
  public final RelativeLayout rlSubmittedHistory;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final View toolbar;

  @NonNull
  public final AppTextView txtAccountNumber;

  @NonNull
  public final AppTextView txtAcctNo;

  @NonNull
  public final AppTextView txtBalance;

  @NonNull
  public final TextView txtConsCalc;

  @NonNull
  public final TextView txtConsTrend;

  @NonNull
  public final MaterialTextView txtDue;

  @NonNull
  public final TextView txtLastReading;

  @NonNull
  public final MaterialTextView txtLastReadingDate;

  @NonNull
  public final AppTextView txtLastread;

  @NonNull
  public final TextView txtMeterNumber;

  @NonNull
  public final MaterialTextView txtNextReadingDate;

  @NonNull
  public final TextView txtRegisterComplaint;

  @NonNull
  public final TextView txtSubmitReading;

  @NonNull
  public final TextView txtSubmitReadingHistory;

  /**
   * Arguments are positional, and several parameter names differ from the fields they fill: ll1
   * fills llContainer, llbalance fills llBalance, and relativeLayout through relativeLayout6 fill
   * rlSubmitReading, rlRegisterComplaint, rlConsCalc, rlConsTrend, rlSubmittedHistory and
   * rlBottom. Many parameters share a type (six RelativeLayout, five CardView), so reordering them
   * compiles but attaches the wrong view to a field.
   */
  public ConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accountSpinner, CardView crdConsumptionCalc, CardView crdConsumptionTrend,
      CardView crdMeterHistory, CardView crdSubmitReading, CardView crdSubmittedMeterHistory,
      LinearLayout ll1, LinearLayout llDate, LinearLayout llbalance, AppTextView nextDate,
      CardView recycleAccounts, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, View toolbar, AppTextView txtAccountNumber, AppTextView txtAcctNo,
      AppTextView txtBalance, TextView txtConsCalc, TextView txtConsTrend, MaterialTextView txtDue,
      TextView txtLastReading, MaterialTextView txtLastReadingDate, AppTextView txtLastread,
      TextView txtMeterNumber, MaterialTextView txtNextReadingDate, TextView txtRegisterComplaint,
      TextView txtSubmitReading, TextView txtSubmitReadingHistory) {
    // The super call must come first; _localFieldCount is the number of observed fields the base
    // class tracks, and ConsumptionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSpinner = accountSpinner;
    this.crdConsumptionCalc = crdConsumptionCalc;
    this.crdConsumptionTrend = crdConsumptionTrend;
    this.crdMeterHistory = crdMeterHistory;
    this.crdSubmitReading = crdSubmitReading;
    this.crdSubmittedMeterHistory = crdSubmittedMeterHistory;
    this.llContainer = ll1;
    this.llDate = llDate;
    this.llBalance = llbalance;
    this.nextDate = nextDate;
    this.recycleAccounts = recycleAccounts;
    this.rlSubmitReading = relativeLayout;
    this.rlRegisterComplaint = relativeLayout2;
    this.rlConsCalc = relativeLayout3;
    this.rlConsTrend = relativeLayout4;
    this.rlSubmittedHistory = relativeLayout5;
    this.rlBottom = relativeLayout6;
    this.toolbar = toolbar;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAcctNo = txtAcctNo;
    this.txtBalance = txtBalance;
    this.txtConsCalc = txtConsCalc;
    this.txtConsTrend = txtConsTrend;
    this.txtDue = txtDue;
    this.txtLastReading = txtLastReading;
    this.txtLastReadingDate = txtLastReadingDate;
    this.txtLastread = txtLastread;
    this.txtMeterNumber = txtMeterNumber;
    this.txtNextReadingDate = txtNextReadingDate;
    this.txtRegisterComplaint = txtRegisterComplaint;
    this.txtSubmitReading = txtSubmitReading;
    this.txtSubmitReadingHistory = txtSubmitReadingHistory;
  }

  /**
   * Inflates with no parent, so the returned root is detached and receives no layout params from a
   * container.
   */
  @NonNull
  public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false means the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ConsumptionBinding>inflateInternal(inflater, R.layout.fragment_consumption, null, false, bindingComponent);
  }

  /**
   * Lets LayoutInflater take layout params from root; when attachToRoot is false the inflated view
   * is not added to root.
   */
  @NonNull
  public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsumptionBinding>inflateInternal(inflater, R.layout.fragment_consumption, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_consumption layout; the base bind is looked
   * up with that layout id and its result is cast to this class.
   */
  public static ConsumptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ConsumptionBinding)bind(bindingComponent, view, R.layout.fragment_consumption);
  }
}
