/*
 * Abstract view-binding holder for the activity_billing2 layout: each view with an id is exposed
 * as a final public field, and the constructor sets every field once from the views a subclass
 * passes in. The static factories either bind an already inflated view through
 * ViewDataBinding.bind or inflate a new view through inflateInternal, always with
 * R.layout.activity_billing2. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each factory casts the returned ViewDataBinding to this
 * type, so the view hierarchy it gets must have been produced from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.AppTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BillingActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addAccount;
    @NonNull
    public final EditText balance;
    @NonNull
    public final Button btnTraiffDetails;
    @NonNull
    public final Button btnYourBilling;
    @NonNull
    public final EditText etTotalAmount;
    @NonNull
    public final FrameLayout fragmentSwitcher;
    @NonNull
    public final ImageView imgAdd;
    /**
     * Typed as plain View, not ImageView, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivBalanceOutline;
    @NonNull
    public final ImageView ivRupee;
    /**
     * The field name differs from its view id: the constructor receives it as linearLayout,
     * matching R.id.linearLayout, but stores it here as a CardView.
     */
    @NonNull
    public final CardView linearLayoutCard;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final LinearLayout llKnowMore;
    @NonNull
    public final LinearLayout llKnowMore2;
    @NonNull
    public final LinearLayout llbalance;
    /**
     * The two pay-now views have different types: this is a MaterialTextView, while payNow2 below
     * is a plain TextView.
     */
    @NonNull
    public final MaterialTextView payNow;
    @NonNull
    public final TextView payNow2;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlAddAccount;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final CardView rlSd;
    @NonNull
    public final TextView textNotify;
    @NonNull
    public final TextView textSd;
    /**
     * The toolbar is held only as a View, so callers must cast to reach any toolbar-specific API.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final AppTextView txtAcctNo;
    @NonNull
    public final AppTextView txtAdvace;
    @NonNull
    public final AppTextView txtBalance;
    @NonNull
    public final MaterialTextView txtDue;
    @NonNull
    public final MaterialTextView txtDueDate;
    @NonNull
    public final AppTextView txtKnowMore;
    @NonNull
    public final AppTextView txtKnowMore2;
    @NonNull
    public final MaterialTextView txtNumber;

    /**
     * Parameters come in alphabetical order by view name, and BillingActivityBindingImpl passes
     * its bindings-array slots in exactly this order, so any added or reordered parameter must be
     * mirrored there. _localFieldCount goes straight to ViewDataBinding; the shown subclass passes
     * 0.
     */
    public BillingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addAccount, EditText balance,
                                  Button btnTraiffDetails, Button btnYourBilling, EditText etTotalAmount, FrameLayout fragmentSwitcher,
                                  ImageView imgAdd, View ivBalanceOutline, ImageView ivRupee, CardView linearLayout, LinearLayout llAmount,
                                  LinearLayout llDate, LinearLayout llKnowMore, LinearLayout llKnowMore2, LinearLayout llbalance,
                                  MaterialTextView payNow, TextView payNow2, RelativeLayout rlAccount, RelativeLayout rlAddAccount,
                                  RelativeLayout rlMessage, CardView rlSd, TextView textNotify, TextView textSd, View toolbar,
                                  AppTextView txtAcctNo, AppTextView txtAdvace, AppTextView txtBalance, MaterialTextView txtDue,
                                  MaterialTextView txtDueDate, AppTextView txtKnowMore, AppTextView txtKnowMore2, MaterialTextView txtNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAccount = addAccount;
        this.balance = balance;
        this.btnTraiffDetails = btnTraiffDetails;
        this.btnYourBilling = btnYourBilling;
        this.etTotalAmount = etTotalAmount;
        this.fragmentSwitcher = fragmentSwitcher;
        this.imgAdd = imgAdd;
        this.ivBalanceOutline = ivBalanceOutline;
        this.ivRupee = ivRupee;
        // The linearLayout parameter is stored as linearLayoutCard, the one field whose name does
        // not match its parameter.
        this.linearLayoutCard = linearLayout;
        this.llAmount = llAmount;
        this.llDate = llDate;
        this.llKnowMore = llKnowMore;
        this.llKnowMore2 = llKnowMore2;
        this.llbalance = llbalance;
        this.payNow = payNow;
        this.payNow2 = payNow2;
        this.rlAccount = rlAccount;
        this.rlAddAccount = rlAddAccount;
        this.rlMessage = rlMessage;
        this.rlSd = rlSd;
        this.textNotify = textNotify;
        this.textSd = textSd;
        this.toolbar = toolbar;
        this.txtAcctNo = txtAcctNo;
        this.txtAdvace = txtAdvace;
        this.txtBalance = txtBalance;
        this.txtDue = txtDue;
        this.txtDueDate = txtDueDate;
        this.txtKnowMore = txtKnowMore;
        this.txtKnowMore2 = txtKnowMore2;
        this.txtNumber = txtNumber;
    }

    /**
     * Binds a view that already exists. It only supplies the default component and then follows
     * the same path as bindWithComponent.
     */
    public static BillingActivityBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id with the root so the base class can produce the binding for this
     * layout; the cast assumes that binding is a BillingActivityBinding.
     */
    @Deprecated
    public static BillingActivityBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (BillingActivityBinding) bind(component, root, R.layout.activity_billing2);
    }

    /**
     * Inflates with no parent and attachToRoot false, through inflateWithComponent; with a null
     * parent, LayoutInflater ignores the root element's layout_ parameters.
     */
    @NonNull
    public static BillingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this overload when the inflated layout needs parent layout parameters. With attachToRoot
     * true the new view is also added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static BillingActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware inflation ends here, and inflateInternal receives the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static BillingActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BillingActivityBinding) inflateInternal(inflater, R.layout.activity_billing2, root,
                attachToRoot, component);
    }

    /**
     * Same as inflateWithRootAndComponent with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static BillingActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillingActivityBinding) inflateInternal(inflater, R.layout.activity_billing2, null, false,
                component);
    }
}
