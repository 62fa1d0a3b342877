/*
 * Binds the profile completion layout: it locates 28 views, copies Profile values into nine text
 * fields and tracks stale parts in a two-bit flag. setProfile, or setVariable with id 1, stores
 * the profile and sets bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings
 * read nine profile getters and push the results into the edit texts. The flag is read and reset
 * under the object's lock, so a setter and a rebind pass cannot lose an update between them. No
 * observable fields are watched, so only setProfile or invalidateAll refreshes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirel.adanielectricity.R;
import com.ixvirel.adanielectricity.ui.customViews.CustomMaterialEditText;
import com.ixvirel.adanielectricity.ui.customViews.CustomSensitiveMaterialEditText;

import app.state.Profile;

public class FragmentCompleteProfileBindingImpl extends FragmentCompleteProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This table lists only views without bound text, at slots 10 to 27. Slot 0 is the root, and
    // slots 1 to 9 are the nine edit texts that receive profile values. mapBindings fills those
    // nine slots without an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll, 10);
    sViewsWithIds.put(R.id.root_complete_profile, 11);
    sViewsWithIds.put(R.id.txt_edit_mobile, 12);
    sViewsWithIds.put(R.id.txt_edit_email, 13);
    sViewsWithIds.put(R.id.rl_ca_no, 14);
    sViewsWithIds.put(R.id.txt_verified_acc, 15);
    sViewsWithIds.put(R.id.rec_account_ca, 16);
    sViewsWithIds.put(R.id.ed_pin, 17);
    sViewsWithIds.put(R.id.switch_keep_loggedin, 18);
    sViewsWithIds.put(R.id.switch_e_bill, 19);
    sViewsWithIds.put(R.id.switch_whatsapp, 20);
    sViewsWithIds.put(R.id.txt_fingerprint, 21);
    sViewsWithIds.put(R.id.txt_for_quick, 22);
    sViewsWithIds.put(R.id.fingerprint_switch, 23);
    sViewsWithIds.put(R.id.txt_face, 24);
    sViewsWithIds.put(R.id.txt_for_quick2, 25);
    sViewsWithIds.put(R.id.facelock_switch, 26);
    sViewsWithIds.put(R.id.btn_create_account, 27);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentCompleteProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 28 slots are the root, the nine bound edit texts and the eighteen mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers: for example, bindings[1] becomes edName and bindings[9]
    // becomes edConfirmPin. Renumbering the table therefore means updating these casts as well.
    super(bindingComponent, root, 0
            , (AppCompatButton) bindings[27]
            , (CustomSensitiveMaterialEditText) bindings[6]
            , (CustomMaterialEditText) bindings[9]
            , (CustomMaterialEditText) bindings[5]
            , (CustomMaterialEditText) bindings[8]
            , (CustomMaterialEditText) bindings[4]
            , (CustomMaterialEditText) bindings[3]
            , (CustomSensitiveMaterialEditText) bindings[7]
            , (CustomMaterialEditText) bindings[2]
            , (CustomMaterialEditText) bindings[1]
            , (CustomMaterialEditText) bindings[17]
            , (SwitchCompat) bindings[26]
            , (SwitchCompat) bindings[23]
            , (NestedScrollView) bindings[10]
            , (RecyclerView) bindings[16]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (SwitchCompat) bindings[19]
            , (SwitchCompat) bindings[18]
            , (SwitchCompat) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[25]
            , (TextView) bindings[15]
    );
    // Clears the tags on the nine bound edit texts once mapping has used them.
    this.edAcctNum.setTag(null);
    this.edConfirmPin.setTag(null);
    this.edEmail.setTag(null);
    this.edLastName.setTag(null);
    this.edMaskEmail.setTag(null);
    this.edMaskMobile.setTag(null);
    this.edMeterNum.setTag(null);
    this.edMobile.setTag(null);
    this.edName.setTag(null);
    // The root is always slot 0.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);

    // Sets bit 0x2, so the first executeBindings fills the fields even if setProfile is never
    // called. In that case every field receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Id 1 is the profile; any other id returns false, telling the caller the value was not
    // applied. A value that is not a Profile makes the cast throw ClassCastException.
    if (1 == variableId) {
      setProfile((Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfile(@Nullable Profile Profile) {
    // Stores the value before setting bit 0x1 under the lock, so a rebind that sees the bit also
    // sees the new profile. It then notifies listeners of property 1 and schedules a rebind
    // without touching the text fields. A null value is allowed.
    this.profile = Profile;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, as the local field count passed to
    // the base class is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them under the lock. A setProfile that arrives
    // during this pass then sets a fresh bit and triggers another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Profile profile = this.profile;
    String profileLastName = null;
    String profileEmail = null;
    String profileAccountNumber = null;
    String profileConfirmPin = null;
    String profileMobile = null;
    String profileMeterNumber = null;
    String profileName = null;
    String profileMaskEmail = null;
    String profileMaskMobile = null;

    // Mask 0x3 covers both the profile bit and the invalidate-all bit. After setProfile the
    // snapshot is 0x1, and after invalidateAll it is 0x2. Since 0x1 & 0x3 and 0x2 & 0x3 are both
    // nonzero, either path refreshes all nine fields.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null profile skips every getter, so each local stays null and every field is set to
        // null below.
        if (profile != null) {
            // read profile.lastName
            profileLastName = profile.getLastName();
            // read profile.email
            profileEmail = profile.getEmail();
            // read profile.accountNumber
            profileAccountNumber = profile.getAccountNumber();
            // read profile.confirmPin
            profileConfirmPin = profile.getConfirmPin();
            // read profile.mobile
            profileMobile = profile.getMobile();
            // read profile.meterNumber
            profileMeterNumber = profile.getMeterNumber();
            // read profile.name
            profileName = profile.getName();
            // read profile.maskEmail
            profileMaskEmail = profile.getMaskEmail();
            // read profile.maskMobile
            profileMaskMobile = profile.getMaskMobile();
        }
    }
    // Writes run only after all reads, using the same mask. Each edit text gets exactly one
    // getter's value, for example edAcctNum gets getAccountNumber.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.edAcctNum, profileAccountNumber);
        TextViewBindingAdapter.setText(this.edConfirmPin, profileConfirmPin);
        TextViewBindingAdapter.setText(this.edEmail, profileEmail);
        TextViewBindingAdapter.setText(this.edLastName, profileLastName);
        TextViewBindingAdapter.setText(this.edMaskEmail, profileMaskEmail);
        TextViewBindingAdapter.setText(this.edMaskMobile, profileMaskMobile);
        TextViewBindingAdapter.setText(this.edMeterNum, profileMeterNumber);
        TextViewBindingAdapter.setText(this.edMobile, profileMobile);
        TextViewBindingAdapter.setText(this.edName, profileName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profile
      flag 1 (0x2L): null
    flag mapping end*/
}
