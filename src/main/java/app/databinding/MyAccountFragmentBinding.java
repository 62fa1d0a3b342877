/*
 * Gives the account screen layout a typed handle over 56 views. These are a profile image with
 * name, email and mobile texts and their labels, two CardViews, a RecyclerView, a Switch, and a
 * run of menu entries, many of which pair a TextView with an ImageView and a plain View. Each
 * field is public final and assigned once by the constructor, and nothing here checks or reassigns
 * it. The four-argument inflate and the two-argument bind reach ViewDataBinding with the account
 * layout id. The remaining overloads forward to them with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MyAccountFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView accNextImage;

  /**
   * Typed as plain View like the other fields ending in View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View accountView;

  @NonNull
  public final TextView appFeedbackText;

  @NonNull
  public final TextView appRateadaniText;

  @NonNull
  public final TextView appSettingText;

  @NonNull
  public final TextView appShareText;

  @NonNull
  public final TextView changePaymentText;

  @NonNull
  public final TextView changePinText;

  @NonNull
  public final TextView dot1Text;

  @NonNull
  public final TextView dot2Text;

  @NonNull
  public final TextView dot3Text;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailLabelText;

  @NonNull
  public final TextView enableWhatsappText;

  @NonNull
  public final ImageView enachNextImage;

  @NonNull
  public final View enachView;

  @NonNull
  public final TextView enachText;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final ImageView feedbackNextImage;

  @NonNull
  public final View feedbackView;

  /**
   * Nothing in the binding sets an adapter or layout manager, so the code holding the binding must
   * set both before any items show.
   */
  @NonNull
  public final RecyclerView profileRecycler;

  @NonNull
  public final ImageView linkedMobileImage;

  @NonNull
  public final View linkedMobileView;

  @NonNull
  public final TextView linkedMobileText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView mobileLabelText;

  /**
   * Both cards are androidx CardViews, and nothing here attaches listeners, so any click handling
   * on them is set by the caller.
   */
  @NonNull
  public final CardView moreOptionCard;

  @NonNull
  public final TextView moreOptionText;

  @NonNull
  public final TextView myAccountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameLabelText;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final View notLineView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final ImageView paymentNextImage;

  @NonNull
  public final View paymentView;

  @NonNull
  public final ImageView pinNextImage;

  @NonNull
  public final View pinView;

  /**
   * CircleImageView from the de.hdodenhof library extends ImageView, so ImageView calls work on it
   * directly.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CardView personalInfoCard;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final ImageView rateadaniNextImage;

  @NonNull
  public final View rateadaniView;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final View settingView;

  @NonNull
  public final ImageView shareNextImage;

  @NonNull
  public final View shareView;

  /**
   * The binding neither reads nor sets the checked state, so listeners and state belong to the
   * caller.
   */
  @NonNull
  public final Switch whatsappSwitch;

  /**
   * Held as a plain View, so toolbar-specific calls need a cast to the view's actual class.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView verifiedText;

  @NonNull
  public final ImageView whatsappImage;

  @NonNull
  public final View whatsappView;

  /**
   * The 56 views come grouped by type, not by position on screen: 13 ImageViews, then the
   * CircleImageView, RecyclerView, two CardViews, Switch and toolbar View, then 26 TextViews, then
   * 11 plain Views. Within a group, two arguments can be swapped without a compile error. The
   * order here must therefore match what a subclass passes slot by slot.
   */
  public MyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accNextImage, ImageView editImage, ImageView enachNextImage, ImageView faqImage,
      ImageView feedbackNextImage, ImageView linkedMobileImage, ImageView notificationImage,
      ImageView paymentNextImage, ImageView pinNextImage, ImageView rateadaniNextImage,
      ImageView settingImage, ImageView shareNextImage, ImageView whatsappImage,
      CircleImageView profileImage, RecyclerView profileRecycler, CardView moreOptionCard,
      CardView personalInfoCard, Switch whatsappSwitch, View toolbar, TextView appFeedbackText,
      TextView appRateadaniText, TextView appSettingText, TextView appShareText,
      TextView changePaymentText, TextView changePinText, TextView dot1Text, TextView dot2Text,
      TextView dot3Text, TextView editText, TextView emailText, TextView emailLabelText,
      TextView enableWhatsappText, TextView enachText, TextView faqText,
      TextView linkedMobileText, TextView logoutText, TextView mobileText,
      TextView mobileLabelText, TextView moreOptionText, TextView myAccountText,
      TextView nameText, TextView nameLabelText, TextView notificationText,
      TextView personalInfoText, TextView verifiedText, View accountView, View enachView,
      View feedbackView, View linkedMobileView, View notLineView, View paymentView, View pinView,
      View rateadaniView, View settingView, View shareView, View whatsappView) {
    // Passes the binding component, root and field count up first, as Java requires, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accNextImage = accNextImage;
    this.editImage = editImage;
    this.enachNextImage = enachNextImage;
    this.faqImage = faqImage;
    this.feedbackNextImage = feedbackNextImage;
    this.linkedMobileImage = linkedMobileImage;
    this.notificationImage = notificationImage;
    this.paymentNextImage = paymentNextImage;
    this.pinNextImage = pinNextImage;
    this.rateadaniNextImage = rateadaniNextImage;
    this.settingImage = settingImage;
    this.shareNextImage = shareNextImage;
    this.whatsappImage = whatsappImage;
    this.profileImage = profileImage;
    this.profileRecycler = profileRecycler;
    this.moreOptionCard = moreOptionCard;
    this.personalInfoCard = personalInfoCard;
    this.whatsappSwitch = whatsappSwitch;
    this.toolbar = toolbar;
    this.appFeedbackText = appFeedbackText;
    this.appRateadaniText = appRateadaniText;
    this.appSettingText = appSettingText;
    this.appShareText = appShareText;
    this.changePaymentText = changePaymentText;
    this.changePinText = changePinText;
    this.dot1Text = dot1Text;
    this.dot2Text = dot2Text;
    this.dot3Text = dot3Text;
    this.editText = editText;
    this.emailText = emailText;
    this.emailLabelText = emailLabelText;
    this.enableWhatsappText = enableWhatsappText;
    this.enachText = enachText;
    this.faqText = faqText;
    this.linkedMobileText = linkedMobileText;
    this.logoutText = logoutText;
    this.mobileText = mobileText;
    this.mobileLabelText = mobileLabelText;
    this.moreOptionText = moreOptionText;
    this.myAccountText = myAccountText;
    this.nameText = nameText;
    this.nameLabelText = nameLabelText;
    this.notificationText = notificationText;
    this.personalInfoText = personalInfoText;
    this.verifiedText = verifiedText;
    this.accountView = accountView;
    this.enachView = enachView;
    this.feedbackView = feedbackView;
    this.linkedMobileView = linkedMobileView;
    this.notLineView = notLineView;
    this.paymentView = paymentView;
    this.pinView = pinView;
    this.rateadaniView = rateadaniView;
    this.settingView = settingView;
    this.shareView = shareView;
    this.whatsappView = whatsappView;
  }

  /**
   * Inflates the account layout, optionally into root under LayoutInflater's attach rules, with
   * component passed through to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_myaccount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose layout params are not resolved
    // against any parent.
    return (MyAccountFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.ixvirel.adanielectricity.R.layout.fragment_myaccount, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, using DataBindingUtil's default component.
   */
  public static MyAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the account layout.
    return (MyAccountFragmentBinding)ViewDataBinding.bind(component, view, com.ixvirel.adanielectricity.R.layout.fragment_myaccount);
  }

  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the two-argument overload above.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
