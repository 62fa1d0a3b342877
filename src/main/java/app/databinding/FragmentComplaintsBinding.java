/*
 * Holds direct references to the views of the complaints layout and provides the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_complaints. Both bind overloads end in
 * ViewDataBinding.bind with that same layout id, so the data binding library chooses the concrete
 * object returned. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The layout has no bound variables, so callers only use
 * the view fields, which a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public abstract class FragmentComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final RelativeLayout rlBillingComplaint;

  @NonNull
  public final RelativeLayout rlComplaintNoSupply;

  @NonNull
  public final RelativeLayout rlComplaintStatus;

  @NonNull
  public final RelativeLayout rlElectricityTheft;

  @NonNull
  public final RelativeLayout rlRegisterStreet;

  /**
   * Typed as plain View, so only View methods are available on the toolbar without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtCheckCharges;

  @NonNull
  public final TextView txtCheckOutage;

  @NonNull
  public final TextView txtComplaintStatus;

  @NonNull
  public final TextView txtComplaints;

  @NonNull
  public final TextView txtRegisterComplaint;

  /**
   * Stores each view exactly as passed, and callers must supply them in this parameter order. Many
   * parameters share a type, so a swapped pair would still compile but point a field at the wrong
   * view. _localFieldCount tells the base class how many observable fields it has to track.
   */
  public FragmentComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, ImageView ivIcon5,
      ImageView ivNext, ImageView ivNext2, ImageView ivNext3, ImageView ivNext4, ImageView ivNext5,
      RelativeLayout rlBillingComplaint, RelativeLayout rlComplaintNoSupply,
      RelativeLayout rlComplaintStatus, RelativeLayout rlElectricityTheft,
      RelativeLayout rlRegisterStreet, View toolbar, TextView txtCheckCharges, TextView txtCheckOutage,
      TextView txtComplaintStatus, TextView txtComplaints, TextView txtRegisterComplaint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.rlBillingComplaint = rlBillingComplaint;
    this.rlComplaintNoSupply = rlComplaintNoSupply;
    this.rlComplaintStatus = rlComplaintStatus;
    this.rlElectricityTheft = rlElectricityTheft;
    this.rlRegisterStreet = rlRegisterStreet;
    this.toolbar = toolbar;
    this.txtCheckCharges = txtCheckCharges;
    this.txtCheckOutage = txtCheckOutage;
    this.txtComplaintStatus = txtComplaintStatus;
    this.txtComplaints = txtComplaints;
    this.txtRegisterComplaint = txtRegisterComplaint;
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload with the default
   * component, which passes a null root and false for attaching.
   */
  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit component instead of the default one; the remaining arguments go
   * unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentComplaintsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaints, root, attachToRoot, component);
  }

  /**
   * Use this when a parent is known, because the parent supplies the new root's layout parameters.
   * attachToRoot decides whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentComplaintsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaints, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating new ones. The view must come from
   * R.layout.fragment_complaints, because that layout id is passed on for the lookup.
   */
  public static FragmentComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComplaintsBinding)bind(component, view, R.layout.fragment_complaints);
  }
}
