/*
 * Static checks for a connected active network, plus a long toast for the connection error, both
 * callable from Java.
 */
package app.bottomnav

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.ixvirel.adanielectricity.R

object NetworkUtils {

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, which the == true comparison turns into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun showNoInternet(context: Context) {
        Toast.makeText(context, R.string.conn_error, Toast.LENGTH_LONG).show()
    }
}
