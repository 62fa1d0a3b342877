/*
 * One-method callback that receives a Boolean whenever network connectivity changes.
 */
package app.core.shared.ui.listener

/** Told when the device's network connection comes or goes. */
interface NetworkChangeListener {
    fun onNetworkChanged(bool: Boolean)
}
