/*
 * Gives the gateway screen layout a typed handle over a WebView, a toolbar, a RelativeLayout, a
 * ProgressBar and three TextViews. Fields are assigned once from the constructor. The static
 * methods reach ViewDataBinding through the four-argument inflate and the two-argument bind, and
 * the other overloads forward to those with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSafexpayGatewayBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView ingText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView paymentWebView;

  /**
   * Argument names differ from the fields: cancel fills cancelText, refreshTxt fills refreshText,
   * rlloading fills loadingLayout, txtIng fills ingText and webviewPayment fills paymentWebView.
   * The order is alphabetical by these argument names rather than by field order. A caller must
   * match it, because the three TextViews can be swapped without a compile error.
   */
  public FragmentSafexpayGatewayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ProgressBar progressBar, TextView refreshTxt,
      RelativeLayout rlloading, Toolbar toolbar, TextView txtIng, WebView webviewPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancel;
    this.progressBar = progressBar;
    this.refreshText = refreshTxt;
    this.loadingLayout = rlloading;
    this.toolbar = toolbar;
    this.ingText = txtIng;
    this.paymentWebView = webviewPayment;
  }

  /**
   * Inflates the gateway layout, optionally into root under LayoutInflater's attach rules, and
   * passes component through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSafexpayGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSafexpayGatewayBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_safexpay_gateway, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSafexpayGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached, with no parent layout params
    // applied.
    return (FragmentSafexpayGatewayBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_safexpay_gateway, null, false, component);
  }

  /**
   * Binds a gateway view inflated elsewhere, using the default component.
   */
  public static FragmentSafexpayGatewayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafexpayGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must be the root of the gateway layout.
    return (FragmentSafexpayGatewayBinding)ViewDataBinding.bind(component, view, com.ixvirel.adanielectricity.R.layout.fragment_safexpay_gateway);
  }

  /**
   * Detached inflation through the two-argument overload above.
   */
  @NonNull
  public static FragmentSafexpayGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSafexpayGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
