/*
 * Holds eight view references from R.layout.fragment_consolidate and the static factories that
 * create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The layout has no bindable variables, so callers only use
 * the view fields, which a subclass sets once through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;

public abstract class FragmentConsolidateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayAllAmount;

  @NonNull
  public final EditText edTotalAmount;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView recycleAccounts;

  /**
   * Typed as ConstraintLayout, whereas llMain and rlBtm are RelativeLayout, so code that casts it
   * to another layout type will fail.
   */
  @NonNull
  public final ConstraintLayout rlAutoPay;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Assigns each view once. Callers must pass them in this order, because neighbours with the same
   * type, such as the two TextViews, would still compile if swapped.
   */
  public FragmentConsolidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayAllAmount, EditText edTotalAmount, RelativeLayout llMain,
      RecyclerView recycleAccounts, ConstraintLayout rlAutoPay, RelativeLayout rlBtm,
      TextView txt, TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayAllAmount = btnPayAllAmount;
    this.edTotalAmount = edTotalAmount;
    this.llMain = llMain;
    this.recycleAccounts = recycleAccounts;
    this.rlAutoPay = rlAutoPay;
    this.rlBtm = rlBtm;
    this.txt = txt;
    this.txtTotalAmount = txtTotalAmount;
  }

  @NonNull
  public static FragmentConsolidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known, so the new root gets that parent's layout parameters.
   * attachToRoot decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConsolidateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consolidate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConsolidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentConsolidateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consolidate, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_consolidate instead of creating new
   * views.
   */
  public static FragmentConsolidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsolidateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConsolidateBinding)bind(component, view, R.layout.fragment_consolidate);
  }
}
