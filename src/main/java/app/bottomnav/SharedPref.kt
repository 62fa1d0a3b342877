/*
 * An injected singleton over one private preferences file. Every write uses apply, so it is
 * visible to later reads at once and is written to disk in the background. The encoded helpers
 * chain the two cipher classes: saveEncrypted stores the encrypt output of DesCryptoMob,
 * getDecryptedValue reverses it, and getEncrypted re-encodes that plain value with DesCrypto.
 */
package app.bottomnav

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's preferences file ADANI_PREF: plain values, values stored encoded with DesCryptoMob,
 * and stored values handed on encoded with DesCrypto for a SOAP body.
 */
@Singleton
class SharedPref @Inject constructor(application: Application) {

    private val prefs = application.getSharedPreferences("ADANI_PREF", Context.MODE_PRIVATE)

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /**
     * A null result is replaced by defValue, so this never returns null.
     */
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun saveEncrypted(desCryptoMob: DesCryptoMob, key: String, value: String) {
        putString(key, desCryptoMob.encrypt(value))
    }

    fun getDecryptedValue(desCryptoMob: DesCryptoMob, key: String): String =
        desCryptoMob.decrypt(getString(key, ""))

    fun getEncrypted(desCryptoMob: DesCryptoMob, desCrypto: DesCrypto, key: String): String =
        desCrypto.encrypt(getDecryptedValue(desCryptoMob, key))
}
