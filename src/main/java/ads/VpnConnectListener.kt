/*
 * Listener for connection state events; only the two time callbacks carry a value, passed as a
 * string.
 */
package ads

interface VpnConnectListener {
    fun onDisconnected()
    fun onNoLineSelected()
    fun onTimeUpdate(time: String)
    fun onDurationChanged(time: String)
    fun onTrafficShareNotAgreed()
    fun onConnecting()
    fun onVpnPaused()
    fun onConnectFailed()
    fun onAdClosed()

    fun onConnected()
}
