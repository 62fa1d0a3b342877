/*
 * Fills the my-account tab from encrypted preferences read through desCryptoMob and connects each
 * entry to a navigation action, an activity or a dialog. Three helpers share the routing. navigate
 * calls the NavController. verifyFor first records a page name on BaseApplication. openAlerts
 * first writes a notification_open flag to shared preferences. Share and rate build their intents
 * from this app's package name. Logout asks for confirmation in a dialog that cannot be dismissed
 * without a choice, and its two buttons are handled by shared listener instances.
 */
package com.ixvirel.adanielectricity.ui.main.myaccount

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesCrypto
import app.bottomnav.DesCryptoMob
import app.bottomnav.SharedPref
import app.databinding.MyAccountFragmentBinding
import app.myaccount.directions.BaseFragment
import app.myaccount.directions.MyAccountDirections
import com.ixvirel.adanielectricity.BaseApplication
import com.ixvirel.adanielectricity.R
import com.ixvirel.adanielectricity.ui.main.LogoutCancelListener
import com.ixvirel.adanielectricity.ui.main.LogoutYesListener
import com.ixvirel.adanielectricity.ui.main.enach.ENachActivity
import com.ixvirel.adanielectricity.ui.main.myaccount.appfeedback.AppFeedbackActivity
import javax.inject.Inject

/**
 * The my-account tab: the consumer's name, e-mail and mobile number, and the entries that open
 * the accounts, the profile editor, the alert settings, feedback, notifications, sharing, rating
 * and logout.
 */
class MyAccountFragment : BaseFragment() {

    @Inject
    lateinit var desCrypto: DesCrypto

    @Inject
    lateinit var desCryptoMob: DesCryptoMob

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Assigned in onCreateView and read from onViewCreated on, so it exists before any click
     * handler runs.
     */
    lateinit var binding: MyAccountFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nameText.text = sharedPref.getDecryptedValue(desCryptoMob, "first_name") + " " +
                sharedPref.getDecryptedValue(desCryptoMob, "last_name")
        binding.emailText.text = sharedPref.getDecryptedValue(desCryptoMob, "email")
        binding.mobileText.text = sharedPref.getDecryptedValue(desCryptoMob, "mobile_num")
        // Only a stored "1" turns the switch on; any other or empty value leaves it off. Tapping
        // the switch saves nothing here and opens the alert screen instead.
        binding.whatsappSwitch.isChecked = sharedPref.getDecryptedValue(desCryptoMob, "whatsapp_alert") == "1"

        // Editing the profile first asks for the in-app OTP.
        binding.editImage.setOnClickListener { verifyFor("edit_profile", MyAccountDirections.Companion.editProfileAction()) }
        // The pencil image and the text take the same route, with the same page name recorded
        // first.
        binding.editText.setOnClickListener { verifyFor("edit_profile", MyAccountDirections.Companion.editProfileAction()) }
        binding.myAccountText.setOnClickListener { navigate(MyAccountDirections.Companion.myAccountAction()) }
        binding.linkedMobileText.setOnClickListener { navigate(MyAccountDirections.Companion.linkedMobileAction()) }
        // Changing the PIN also asks for the in-app OTP first.
        binding.changePinText.setOnClickListener { verifyFor("change_pin", MyAccountDirections.Companion.changePinAction()) }
        binding.changePaymentText.setOnClickListener { navigate(MyAccountDirections.Companion.changePaymentAction()) }
        binding.faqText.setOnClickListener { navigate(MyAccountDirections.Companion.faqAction()) }
        // ENachActivity, AppFeedbackActivity and NotificationActivity open as separate activities
        // outside the navigation graph.
        binding.enachText.setOnClickListener { startActivity(Intent(requireActivity(), ENachActivity::class.java)) }
        // The alert screen toggles the WhatsApp alert or, opened from the settings, the notifications.
        binding.enableWhatsappText.setOnClickListener { openAlerts(false, MyAccountDirections.Companion.whatsappServiceAction()) }
        binding.whatsappSwitch.setOnClickListener { openAlerts(false, MyAccountDirections.Companion.whatsappServiceAction()) }
        binding.appSettingText.setOnClickListener { openAlerts(true, MyAccountDirections.Companion.notificationSettingsAction()) }
        binding.appFeedbackText.setOnClickListener { startActivity(Intent(requireActivity(), AppFeedbackActivity::class.java)) }
        binding.notificationText.setOnClickListener { startActivity(Intent(requireActivity(), NotificationActivity::class.java)) }
        binding.appShareText.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The shared text is the store page address built from this app's package name, and
            // the chooser is titled with the entry's own label.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + requireContext().packageName)
            startActivity(Intent.createChooser(intent, binding.appShareText.text))
        }
        binding.appRateadaniText.setOnClickListener {
            // Opens this package's store listing through the market scheme.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
        }
        binding.logoutText.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.logout_app)
            builder.setMessage(R.string.sure_logout_app)
            builder.setPositiveButton("Yes", LogoutYesListener.INSTANCE)
            builder.setNegativeButton("Cancel", LogoutCancelListener.INSTANCE)
            val dialog = builder.create()
            // Back presses and outside taps cannot close the dialog, so the user must pick Yes or
            // Cancel.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    /**
     * The page name is set on BaseApplication before navigating, so it is already in place when
     * the destination opens.
     */
    private fun verifyFor(page: String, directions: NavDirections) {
        val application = BaseApplication.Companion
        application.setPage(page)
        navigate(directions)
    }

    private fun openAlerts(notifications: Boolean, directions: NavDirections) {
        // apply updates the in-memory preferences at once, so the destination reads the new flag
        // even though the write to disk happens later.
        requireContext().getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE).edit()
            .putBoolean("notification_open", notifications).apply()
        navigate(directions)
    }
}
