/*
 * Holds final references to the views of the fragment_home layout and provides static factories
 * that produce a binding for it. Each inflate or bind overload forwards to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied. The constructor copies its seventeen view
 * arguments into the matching public fields, so a subclass such as HomeBindingImpl must pass views
 * in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.AppTextView;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnTuto;

  @NonNull
  public final ProgressBar cpPbar;

  @NonNull
  public final ConstraintLayout cpView;

  @NonNull
  public final ImageView fabReportIssue;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgHometutoone;

  @NonNull
  public final ImageView imgHometutotwo;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycleAccounts;

  @NonNull
  public final RecyclerView recycleWidgets;

  @NonNull
  public final RelativeLayout rlloader;

  @NonNull
  public final LinearLayout sliderDotspanel;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final AppTextView txtMyWidgets;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameters share a type: four ImageView, four LinearLayout and two RecyclerView.
   * Swapping two of the same type still compiles but stores the wrong view in a field.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnTuto, ProgressBar cpPbar, ConstraintLayout cpView,
      ImageView fabReportIssue, ImageView imageView3, ImageView imgHometutoone,
      ImageView imgHometutotwo, LinearLayout llbottom, LinearLayout llmain,
      NestedScrollView nestedScroll, RecyclerView recycleAccounts, RecyclerView recycleWidgets,
      RelativeLayout rlloader, LinearLayout sliderDotspanel, SwipeRefreshLayout swipe,
      AppTextView txtMyWidgets, ViewPager viewPager) {
    // Runs first so the base class records the component, root and observed-field count before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTuto = btnTuto;
    this.cpPbar = cpPbar;
    this.cpView = cpView;
    this.fabReportIssue = fabReportIssue;
    this.imageView3 = imageView3;
    this.imgHometutoone = imgHometutoone;
    this.imgHometutotwo = imgHometutotwo;
    this.llbottom = llbottom;
    this.llmain = llmain;
    this.nestedScroll = nestedScroll;
    this.recycleAccounts = recycleAccounts;
    this.recycleWidgets = recycleWidgets;
    this.rlloader = rlloader;
    this.sliderDotspanel = sliderDotspanel;
    this.swipe = swipe;
    this.txtMyWidgets = txtMyWidgets;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_home layout; the base bind is looked up with
   * that layout id and its result is cast to HomeBinding.
   */
  public static HomeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
