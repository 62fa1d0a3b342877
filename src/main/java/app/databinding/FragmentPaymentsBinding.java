/*
 * Gives the payments screen layout a typed handle, with each public final field holding one view
 * from that layout, assigned once by the constructor. Callers get an instance through the static
 * methods. The four-argument inflate and the two-argument bind call into ViewDataBinding with the
 * payments layout id. Every other overload forwards to one of those two, passing DataBindingUtil's
 * default component. A subclass supplies the views, read from the inflated hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout advancePayLayout;

  @NonNull
  public final ImageView advancePayIcon;

  @NonNull
  public final RelativeLayout consolidateLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout logLayout;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView nextIcon2;

  @NonNull
  public final ImageView nextIcon3;

  @NonNull
  public final ImageView nextIcon4;

  @NonNull
  public final ImageView nextIcon5;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RelativeLayout vdsLayout;

  /**
   * Parameters come in a different order from the field declarations: the ten ImageViews, then the
   * five RelativeLayouts, then the toolbar. A subclass must pass them in exactly this order,
   * because swapping two ImageViews still compiles. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  public FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvancePay, ImageView ivIcon, ImageView ivIcon2, ImageView ivIcon3,
      ImageView ivIcon4, ImageView ivNext, ImageView ivNext2, ImageView ivNext3, ImageView ivNext4,
      ImageView ivNext5, RelativeLayout rlAdvancePay, RelativeLayout rlConsolidate,
      RelativeLayout rlHistory, RelativeLayout rlLog, RelativeLayout rlVds, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePayIcon = ivAdvancePay;
    this.icon = ivIcon;
    this.icon2 = ivIcon2;
    this.icon3 = ivIcon3;
    this.icon4 = ivIcon4;
    this.nextIcon = ivNext;
    this.nextIcon2 = ivNext2;
    this.nextIcon3 = ivNext3;
    this.nextIcon4 = ivNext4;
    this.nextIcon5 = ivNext5;
    this.advancePayLayout = rlAdvancePay;
    this.consolidateLayout = rlConsolidate;
    this.historyLayout = rlHistory;
    this.logLayout = rlLog;
    this.vdsLayout = rlVds;
    this.toolbar = toolbar;
  }

  /**
   * Inflates the payments layout, optionally into root under LayoutInflater's attach rules, and
   * passes component through to ViewDataBinding unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPaymentsBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_payments, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is detached and no parent's
   * layout params are applied to it.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPaymentsBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_payments, null, false, component);
  }

  /**
   * Binds a payments view that was inflated elsewhere, using DataBindingUtil's default component.
   */
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a payments layout, and component is handed to
   * ViewDataBinding as given.
   */
  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentsBinding)ViewDataBinding.bind(component, view, com.ixvirel.adanielectricity.R.layout.fragment_payments);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the four-argument inflate, with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
