/*
 * Exposes the views of the profile completion layout together with one bindable Profile whose
 * values appear in the layout's text fields. Callers get an instance through the inflate or bind
 * overloads, which all end in the data binding library with R.layout.fragment_complete_profile,
 * and then attach data with setProfile. The subclass decides how the profile's values reach the
 * views. Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * view fields are final and set once in the constructor, while profile can change during the
 * binding's life.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText;
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText;

import app.state.Profile;

public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateAccount;

  /**
   * The account and meter number inputs use the sensitive edit-text type, while the other text
   * inputs use the plain custom type.
   */
  @NonNull
  public final CustomSensitiveMaterialEditText edAcctNum;

  @NonNull
  public final CustomMaterialEditText edConfirmPin;

  @NonNull
  public final CustomMaterialEditText edEmail;

  @NonNull
  public final CustomMaterialEditText edLastName;

  @NonNull
  public final CustomMaterialEditText edMaskEmail;

  @NonNull
  public final CustomMaterialEditText edMaskMobile;

  @NonNull
  public final CustomSensitiveMaterialEditText edMeterNum;

  @NonNull
  public final CustomMaterialEditText edMobile;

  @NonNull
  public final CustomMaterialEditText edName;

  @NonNull
  public final CustomMaterialEditText edPin;

  @NonNull
  public final SwitchCompat facelockSwitch;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recAccountCa;

  @NonNull
  public final RelativeLayout rlCaNo;

  @NonNull
  public final LinearLayout rootCompleteProfile;

  @NonNull
  public final SwitchCompat switchEBill;

  @NonNull
  public final SwitchCompat switchKeepLoggedin;

  @NonNull
  public final SwitchCompat switchWhatsapp;

  @NonNull
  public final TextView txtEditEmail;

  @NonNull
  public final TextView txtEditMobile;

  @NonNull
  public final AppCompatTextView txtFace;

  @NonNull
  public final AppCompatTextView txtFingerprint;

  @NonNull
  public final AppCompatTextView txtForQuick;

  @NonNull
  public final AppCompatTextView txtForQuick2;

  @NonNull
  public final TextView txtVerifiedAcc;

  @Bindable
  public Profile profile;

  /**
   * The parameter order must match the casts made by the subclass. Many parameters share a type,
   * such as the eleven edit texts, so a swapped pair compiles and silently swaps the views.
   */
  public FragmentCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreateAccount,
      CustomSensitiveMaterialEditText edAcctNum, CustomMaterialEditText edConfirmPin,
      CustomMaterialEditText edEmail, CustomMaterialEditText edLastName,
      CustomMaterialEditText edMaskEmail, CustomMaterialEditText edMaskMobile,
      CustomSensitiveMaterialEditText edMeterNum, CustomMaterialEditText edMobile,
      CustomMaterialEditText edName, CustomMaterialEditText edPin, SwitchCompat facelockSwitch,
      SwitchCompat fingerprintSwitch, NestedScrollView nestedScroll, RecyclerView recAccountCa,
      RelativeLayout rlCaNo, LinearLayout rootCompleteProfile, SwitchCompat switchEBill,
      SwitchCompat switchKeepLoggedin, SwitchCompat switchWhatsapp, TextView txtEditEmail,
      TextView txtEditMobile, AppCompatTextView txtFace, AppCompatTextView txtFingerprint,
      AppCompatTextView txtForQuick, AppCompatTextView txtForQuick2, TextView txtVerifiedAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.edAcctNum = edAcctNum;
    this.edConfirmPin = edConfirmPin;
    this.edEmail = edEmail;
    this.edLastName = edLastName;
    this.edMaskEmail = edMaskEmail;
    this.edMaskMobile = edMaskMobile;
    this.edMeterNum = edMeterNum;
    this.edMobile = edMobile;
    this.edName = edName;
    this.edPin = edPin;
    this.facelockSwitch = facelockSwitch;
    this.fingerprintSwitch = fingerprintSwitch;
    this.nestedScroll = nestedScroll;
    this.recAccountCa = recAccountCa;
    this.rlCaNo = rlCaNo;
    this.rootCompleteProfile = rootCompleteProfile;
    this.switchEBill = switchEBill;
    this.switchKeepLoggedin = switchKeepLoggedin;
    this.switchWhatsapp = switchWhatsapp;
    this.txtEditEmail = txtEditEmail;
    this.txtEditMobile = txtEditMobile;
    this.txtFace = txtFace;
    this.txtFingerprint = txtFingerprint;
    this.txtForQuick = txtForQuick;
    this.txtForQuick2 = txtForQuick2;
    this.txtVerifiedAcc = txtVerifiedAcc;
  }

  /**
   * The implementation stores the profile, marks it dirty and requests a rebind. The text fields
   * therefore change when the pending bindings run, not inside this call.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return profile;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is known, so the new root gets that parent's layout parameters.
   * attachToRoot decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCompleteProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCompleteProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. It must come from R.layout.fragment_complete_profile,
   * because that layout id is used for the lookup.
   */
  public static FragmentCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCompleteProfileBinding)bind(component, view, R.layout.fragment_complete_profile);
  }
}
