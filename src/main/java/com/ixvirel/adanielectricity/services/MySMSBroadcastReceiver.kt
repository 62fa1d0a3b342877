/*
 * Receives SMS Retriever broadcasts, takes the one-time code out of a successfully retrieved
 * message, and re-broadcasts it as an "OTPREC" intent with an "OTP" extra. That intent is limited
 * to this app's package. Statuses other than success produce nothing, and any exception while
 * reading extras or parsing ends handling without a broadcast.
 */
package com.ixvirel.adanielectricity.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {
    interface OtpListener {
        fun onOtpTimeout()
        fun onOtpReceived(otp: String)
    }

    private var otpListener: OtpListener? = null
    fun setOtpListener(receiver: OtpListener) {
        this.otpListener = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            try {
                val extras = intent.extras
                val status = extras!![SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // For example, the fixed prefix followed by "123456\nrest" becomes
                        // "123456\nrest", and the split below keeps "123456". Without the prefix,
                        // the whole message goes on unchanged.
                        val otp = message.replace("<#> To access Example Power Mobile App your OTP is : ", "")
                        val sep =
                            otp.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // An empty remainder leaves the array empty, so this index throws and the
                        // catch drops the message.
                        val finalOtp = sep[0]
                        val smsData = Intent("OTPREC")
                        smsData.setPackage(context.packageName)
                        smsData.putExtra("OTP", finalOtp)
                        context.sendBroadcast(smsData)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
