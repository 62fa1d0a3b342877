/*
 * Walks every network interface's addresses in enumeration order and takes the first one that
 * matches.
 */
package app.bottomnav

import java.net.Inet4Address
import java.net.NetworkInterface

/** Device values the login request carries. */
object PrefKeys {

    /** The device's first IPv4 address that is not loopback; null when it has none. */
    @JvmStatic
    fun ipAddress(): String? =
        try {
            // A failure while listing the interfaces gives null, the same result as having no such
            // address.
            NetworkInterface.getNetworkInterfaces().toList()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
        } catch (e: Exception) {
            null
        }
}
