/*
 * Fills the account binding from an inflated hierarchy and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the root into a 57-slot array, placing each view that
 * has an id by sViewsWithIds. The private constructor casts those slots into the superclass's 56
 * fields and keeps the unmapped LinearLayout privately. With no variables and no observed fields,
 * the other methods only set, test and clear dirtyFlags, guarding each access with the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyAccountFragmentBindingImpl extends MyAccountFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array
  static {
    // Indices run 1 through 56 without gaps, and slot 0 is the LinearLayout, which has no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.toolbar, 1);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.profile_image, 2);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_edit, 3);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_edit, 4);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_personal_info, 5);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_personal_info, 6);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_name_l, 7);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_email_l, 8);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_mobile_l, 9);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_dot1, 10);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_dot2, 11);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_dot3, 12);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_email, 13);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_name, 14);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_verified, 15);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_mobile, 16);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_more_option, 17);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.rl_more_option, 18);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_my_account, 19);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_acc_next, 20);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_account, 21);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_linked_mobile, 22);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_linked_mobile, 23);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_linked_mobile, 24);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_whatsapp, 25);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_enable_whatsapp, 26);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.switch_whatsapp, 27);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_whatsapp, 28);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_change_pin, 29);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_pin_next, 30);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_pin, 31);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_change_payment, 32);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_payment_next, 33);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_payment, 34);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_feedback_next, 35);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_app_feedback, 36);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_feedback, 37);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_enach_next, 38);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_enach, 39);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_enach, 40);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_app_share, 41);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_share_next, 42);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_share, 43);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_rateadani_next, 44);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_app_rateadani, 45);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_rateadani, 46);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_app_setting, 47);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_setting, 48);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_setting, 49);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_notification, 50);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_notification, 51);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.view_not_line, 52);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.img_faq, 53);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_faq, 54);
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.txt_logout, 55);
    // Adding an id means giving it index 57 and raising the size passed to mapBindings to 58, or
    // the slot falls outside the array.
    sViewsWithIds.put(com.ixvirel.adanielectricity.R.id.recycle_profile, 56);
  }

  /**
   * The LinearLayout that mapBindings puts in slot 0; the superclass has no field for it, so only
   * this class holds it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings is true from construction until executeBindings first
   * clears it.
   */
  private long dirtyFlags = -1L;

  public MyAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 57 slots: slot 0 plus the 56 mapped ids at 1 through 56.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }

  private MyAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pulls the slot its id was given above, in the superclass's parameter order. For
    // example, txt_name is 14 so bindings[14] becomes nameText, profile_image is 2 so bindings[2]
    // becomes profileImage, and recycle_profile is 56 so bindings[56] becomes profileRecycler. A
    // slot holding a view of another class fails its cast with ClassCastException when the binding
    // is created.
    super(bindingComponent, root, 0
        , (ImageView) bindings[20]
        , (ImageView) bindings[3]
        , (ImageView) bindings[38]
        , (ImageView) bindings[53]
        , (ImageView) bindings[35]
        , (ImageView) bindings[24]
        , (ImageView) bindings[50]
        , (ImageView) bindings[33]
        , (ImageView) bindings[30]
        , (ImageView) bindings[44]
        , (ImageView) bindings[48]
        , (ImageView) bindings[42]
        , (ImageView) bindings[25]
        , (CircleImageView) bindings[2]
        , (RecyclerView) bindings[56]
        , (CardView) bindings[18]
        , (CardView) bindings[6]
        , (Switch) bindings[27]
        , (View) bindings[1]
        , (TextView) bindings[36]
        , (TextView) bindings[45]
        , (TextView) bindings[47]
        , (TextView) bindings[41]
        , (TextView) bindings[32]
        , (TextView) bindings[29]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[26]
        , (TextView) bindings[39]
        , (TextView) bindings[54]
        , (TextView) bindings[23]
        , (TextView) bindings[55]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[51]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (View) bindings[21]
        , (View) bindings[40]
        , (View) bindings[37]
        , (View) bindings[22]
        , (View) bindings[52]
        , (View) bindings[34]
        , (View) bindings[31]
        , (View) bindings[46]
        , (View) bindings[49]
        , (View) bindings[43]
        , (View) bindings[28]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // mapBindings finds slot 0 through its tag, and clearing it after mapping leaves the view's
    // plain tag empty.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that a later lookup from that view returns it.
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, and requestRebind leads to executeBindings on a
    // later pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // Reports whether bindings are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction (-1) or after invalidateAll (1), and zero only once
      // executeBindings has run.
      return dirtyFlags != 0;
    }
  }

  // Marks all bindings dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is needed, and requestRebind is called after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  // Clears the dirty flags; this layout has no bound expressions
  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view updates happen, so a pass costs only this locked write.
      this.dirtyFlags = 0;
    }
  }
}
