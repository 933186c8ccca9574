/*
 * Acts as a settings hub. One debounced click listener routes each row to its sub-screen or
 * action. onResume rereads each row's summary from MMKV, AppState and the network state, so
 * changes made in the sub-screens appear on return; for example, the MOCK_GPS flag set in
 * MockGpsActivity shows up as enabled or disabled. The mode row is guarded: while a proxy
 * connection is up, a confirm dialog comes first. Confirming posts to "switching_protocols" and
 * then opens mode selection.
 */
package com.obneria.amanvpn.ui.mine.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import app.support.AnalyticsLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.obneria.amanvpn.common.LiveDataBus
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.NetworkUtils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.obneria.amanvpn.common.CommConfig
import com.obneria.amanvpn.ui.mode.activity.SelectModeActivity
import com.obneria.amanvpn.ui.mode.activity.SelectProtocolActivity
import com.pelrelia.libs.ProxyState
import com.tencent.mmkv.MMKV
import manager.AppState
import app.databinding.ActivityVpnAndSecurityBinding
import app.support.ConfirmDialogHelper
import app.support.HarmonyOsChecker
import app.support.WifiNameHelper
import callback.Callback
import listener.StringCallback
import com.hjq.permissions.XXPermissions

class VPNAndSecurityActivity : BaseActivity<ActivityVpnAndSecurityBinding>() {
    /**
     * A single listener is shared by the back button and every row, so all of them share the same
     * debounce and are told apart by view id.
     */
    private val clickListener = View.OnClickListener { view ->
        // Ignore repeated clicks within one second
        if (!DebouncingUtils.isValid(view, 1000)) {
            return@OnClickListener
        }

        when (view.id) {
            R.id.stock_layout -> {
                ActivityUtils.startActivity(
                    SelectProtocolActivity::class.java
                )
            }

            R.id.count_layout -> {
                ActivityUtils.startActivity(
                    DNSSetActivity::class.java
                )
            }

            R.id.name_layout -> {
                ActivityUtils.startActivity(
                    MockGpsActivity::class.java
                )
            }

            R.id.price_layout -> {
                ActivityUtils.startActivity(
                    TrustWifiActivity::class.java
                )
            }

            R.id.container_layout -> {
                ActivityUtils.startActivity(
                    AlwaysOpenActivity::class.java
                )
            }

            R.id.tag_layout -> {
                // While connected, the mode change needs confirmation. The early return skips the
                // analytics event and the direct start, and SwitchProtocolCallback opens mode
                // selection itself once confirmed.
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    showSwitchProtocolDialog()
                    return@OnClickListener
                }

                // This event is logged only on the path taken while not connected.
                AnalyticsLogger.logEvent(
                    ActivityUtils.getTopActivity(),
                    "click_type",
                    "mode_select",
                    "smart_acceleration"
                )

                SelectModeActivity.start(ActivityUtils.getTopActivity())
            }

            R.id.iv_hint -> {
                finish()
                return@OnClickListener
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_vpn_and_security
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = resources.getString(R.string.settings_vpn_security)
        binding.titleView.backButton.setOnClickListener(this.clickListener)

        binding.titleView.rightIcon.visibility = View.GONE
        binding.stockLayout.setOnClickListener(this.clickListener)
        binding.priceLayout.setOnClickListener(this.clickListener)
        binding.nameLayout.setOnClickListener(this.clickListener)
        binding.countLayout.setOnClickListener(this.clickListener)
        binding.tagLayout.setOnClickListener(this.clickListener)
        binding.llAlwaysStayOn.setOnClickListener(this.clickListener)

        // The always-on row is hidden when HarmonyOsChecker reports HarmonyOS.
        if (HarmonyOsChecker.isHarmonyOs()) {
            binding.llAlwaysStayOn.visibility = View.GONE
        } else {
            binding.llAlwaysStayOn.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Each updater reads its own source, so their order does not matter; running them on
        // resume picks up changes made in the sub-screens.
        updateWifiText()
        updateMockGpsText()
        updateDnsText()
        updateProtocolText()
        updateSecurityText()
    }

    private fun updateWifiText() {
        if (NetworkUtils.isWifiConnected()) {
            // The Wi-Fi name is fetched only when fine location is granted. Without it, or with no
            // network at all, the row keeps its previous text.
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                WifiNameHelper.getWifiSsid(object : StringCallback {
                    override fun onResult(result: String) {
                        binding.unitView.text = result
                    }
                })
            }
        } else if (NetworkUtils.isMobileData()) {
            binding.unitView.setText(R.string.mobile_network)
        }
    }

    private fun updateDnsText() {
        // A missing value reads as 0, which shows automatic; any other stored value shows
        // customized.
        val dnsMode = MMKV.defaultMMKV().getInt("DNS_MODEL", 0)
        if (dnsMode == 0) {
            binding.priceView.setText(R.string.dns_type_auto)
        } else {
            binding.priceView.setText(R.string.dns_type_customized)
        }
    }

    private fun updateSecurityText() {
        if (AppState.getInstance().isConnected()) {
            binding.nameView.text = resources.getString(R.string.connect_protected)
        } else {
            binding.nameView.text = resources.getString(R.string.connect_unprotected)
        }
    }

    private fun updateMockGpsText() {
        val mmkv = MMKV.defaultMMKV()
        // Reads the same key that MockGpsActivity writes.
        val isMockGpsEnabled = mmkv.getBoolean("MOCK_GPS", false)
        if (isMockGpsEnabled) {
            binding.oldPriceView.text = resources.getString(R.string.enabled)
        } else {
            binding.oldPriceView.text = resources.getString(R.string.disabled)
        }
    }

    private fun updateProtocolText() {
        // Any protocol value other than the WireGuard type is shown with the ArmorNet label.
        if (AppState.getInstance().getProtocol() == CommConfig.Protocol.WIRE_GUARD.getType()) {
            binding.valueView.text = "WireGuard"
        } else {
            binding.valueView.text = "ArmorNet"
        }
    }

    private fun showSwitchProtocolDialog() {
        ConfirmDialogHelper.showConfirmDialog(this,
            getString(R.string.dialog_title_warning),
            getString(R.string.switching_protocols_confim_message),
            getString(R.string.switch_continue), getString(R.string.switch_text),
            SwitchProtocolCallback())
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity and opens the next
     * screen from the top activity that ActivityUtils reports.
     */
    class SwitchProtocolCallback : Callback {
        override fun onConfirm() {
            // The switch is announced on the "switching_protocols" key before mode selection
            // opens, so observers of that key can react to it.
            LiveDataBus.get().with("switching_protocols").postValue(true)
            SelectModeActivity.start(ActivityUtils.getTopActivity())
        }

        /**
         * Cancelling opens nothing and leaves the current mode as it was.
         */
        override fun onCancel() {
        }
    }
}
