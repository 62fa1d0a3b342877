/*
 * Gives typed access to the six views of this fragment's layout: a Toolbar, the text views cancel,
 * refreshTxt and txtIng, a RelativeLayout rlLoading and a ProgressBar. Unlike the other bindings
 * here, toolbar is typed as a Toolbar rather than a plain View. Its static methods inflate or bind
 * the layout through ViewDataBinding and return a concrete subclass that fills the final fields
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

public abstract class FragmentCashfreeGatewayBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refreshTxt;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtIng;

  /**
   * Only rlloading differs from its field's name and fills rlLoading; the other arguments keep
   * their field names and order. cancel, refreshTxt and txtIng are all TextViews and would compile
   * in any order, so the order has to be kept.
   */
  public FragmentCashfreeGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ProgressBar progressBar, TextView refreshTxt,
      RelativeLayout rlloading, Toolbar toolbar, TextView txtIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.progressBar = progressBar;
    this.refreshTxt = refreshTxt;
    this.rlLoading = rlloading;
    this.toolbar = toolbar;
    this.txtIng = txtIng;
  }

  @NonNull
  public static FragmentCashfreeGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and inflates into parent, attaching only if
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashfreeGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCashfreeGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashfreeGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cashfree_gateway, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCashfreeGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cashfree_gateway, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentCashfreeGatewayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result to this binding type, for a view that was already inflated from the same
    // layout resource.
    return (FragmentCashfreeGatewayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_cashfree_gateway);
  }
}
