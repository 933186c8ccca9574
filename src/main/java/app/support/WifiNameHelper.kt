/*
 * Gets the current Wi-Fi SSID and passes it, with quotes and angle brackets removed, to a
 * StringCallback. Below API 31 it reads WifiManager.connectionInfo directly. From API 31 it needs
 * ACCESS_FINE_LOCATION; without it, a confirm dialog is shown first, and confirming requests the
 * permission. Once the permission is granted, a Wi-Fi NetworkCallback is registered, and its first
 * capabilities change supplies the SSID from the transport info, delivered on the UI thread.
 */
package app.support

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.obneria.amanvpn.R
import kotlin.jvm.internal.Ref
import callback.Callback
import listener.StringCallback
import com.hjq.permissions.XXPermissions

object WifiNameHelper {


    fun getWifiSsid(callback: StringCallback) {
        // API 31 is Android 12, where the SSID is read from the network's transport info instead
        // of the deprecated connection info.
        if (Build.VERSION.SDK_INT >= 31) {
            if (XXPermissions.isGranted(
                    Utils.getApp(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // With the permission already present, the explanatory dialog is skipped and the
                // request path runs directly.
                requestLocationPermission(callback)
            } else {
                ConfirmDialogHelper.showConfirmDialog(
                    ActivityUtils.getTopActivity(),
                    Utils.getApp().resources.getString(R.string.tip_tip),
                    Utils.getApp().resources.getString(R.string.tip_wifi_way),
                    Utils.getApp().resources.getString(R.string.sure),
                    Utils.getApp().resources.getString(R.string.cancel),
                    LocationPermissionListener(callback)
                )
            }
        } else {
            @Suppress("DEPRECATION")
            val wifiInfo = (Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
            print("wifi名字：" + wifiInfo.ssid)
            // Stripping removes the quotes the system puts around a readable SSID and the angle
            // brackets of a placeholder such as <unknown ssid>.
            callback.onResult(wifiInfo.ssid.replace("\"", "").replace("<", "").replace(">", ""))
        }
    }

    class LocationPermissionListener(private val callback: StringCallback) : Callback {
        override fun onConfirm() {
            requestLocationPermission(callback)
        }
        /**
         * Cancelling leaves the StringCallback uncalled.
         */
        override fun onCancel() {

        }
    }

    fun requestLocationPermission(callback: StringCallback) {
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request(fun(permissions: List<String>, allGranted: Boolean) {
                onLocationPermissionResult(callback, permissions, allGranted)
            })
    }

    private fun onLocationPermissionResult(callback: StringCallback,permissions: List<String>,allGranted: Boolean) {
        // On denial no network callback is registered, so the StringCallback is never called.
        if (allGranted) {
            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            val wifiNetworkCallback = WifiNetworkCallback(callback)
            val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The registered callback unregisters itself on its first capabilities change, so each
            // grant yields at most one SSID report.
            connectivityManager.registerNetworkCallback(networkRequest, wifiNetworkCallback)
        }
    }

    /**
     * TRANSPORT_WIFI is passed as the constructor's flags argument, which lint reports as
     * WrongConstant, hence the suppression.
     */
    @SuppressLint("WrongConstant")
    class WifiNetworkCallback(private val callback: StringCallback) : ConnectivityManager.NetworkCallback(
        NetworkCapabilities.TRANSPORT_WIFI) {

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            // 每次检查只回答一次
            (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(this)
            // The cast relies on the request having been filtered to Wi-Fi transport.
            val wifiInfo = networkCapabilities.transportInfo as WifiInfo
            val ssid = Ref.ObjectRef<String>()
            ssid.element = wifiInfo.ssid.replace("\"", "").replace("<", "").replace(">", "")
            println("wifi名字：" + ssid.element)
            // Network callbacks arrive off the main thread, so the result is posted to the UI
            // thread, and the Ref holder carries the cleaned SSID into the Runnable.
            ThreadUtils.runOnUiThread(Runnable { invokeCallback(callback, ssid) })
            super.onCapabilitiesChanged(network, networkCapabilities)
        }

        companion object {
            private fun invokeCallback(callback: StringCallback, ssid: Ref.ObjectRef<String>) {
                callback.onResult(ssid.element)
            }
        }
    }
}
