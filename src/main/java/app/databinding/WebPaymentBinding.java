/*
 * Binds the payment web view layout's views to the fields inherited from
 * FragmentSafexpayGatewayBinding, once, in the constructor. The public constructor has mapBindings
 * gather the root and the views listed in sViewsWithIds into one array, and the private
 * constructor casts each slot to its view type and passes them up. The layout has no variables or
 * expressions, so the dirty-flag methods only track whether a first binding pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;

/**
 * Binding for fragment_safexpay_gateway, the layout with no variables or expressions.
 */
public class WebPaymentBinding extends FragmentSafexpayGatewayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
    // slots 1 to 7, and this order must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.refresh_txt, 3);
    sViewsWithIds.put(R.id.webview_payment, 4);
    sViewsWithIds.put(R.id.rlloading, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.txt_ing, 7);
  }

  public WebPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root plus the seven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WebPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, none here; each cast picks its slot by the
    // index set in the static block, so bindings[4] is the WebView registered as webview_payment.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[2], (android.widget.ProgressBar) bindings[6],
        (android.widget.TextView) bindings[3], (android.widget.RelativeLayout) bindings[5],
        (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[7],
        (android.webkit.WebView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once it has been matched; setRootTag then stores this binding
    // on the root so DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means everything needs a rebind.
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
    // Returns true for any id and stores nothing, since the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
