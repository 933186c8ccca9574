/*
 * Shows a screen with a header and one action button. Pressing the button requests
 * BIND_VPN_SERVICE through XXPermissions. Only when every requested permission is granted does it
 * open a system settings page: the VPN settings screen above Android Q, the wireless settings
 * screen otherwise. A denied request leads to nothing further.
 */
package com.obneria.amanvpn.ui.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import app.databinding.ActivityAlwaysOpenBinding
import com.hjq.permissions.XXPermissions

class AlwaysOpenActivity : BaseActivity<ActivityAlwaysOpenBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_always_open
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height, so the bar is not drawn underneath
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.header.titleBar)
        binding.header.titleText
            .setText(resources.getString(R.string.mine_tab_always_open))
        binding.header.backButton
            .setOnClickListener { v -> closeActivity(v) }
        binding.actionButton.setOnClickListener { v -> onRequestClick(v) }
    }

    private fun closeActivity(v: View) {
        this.finish()
    }

    private fun onRequestClick(v: View) {
        requestVpnPermission()
    }

    private fun requestVpnPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.BIND_VPN_SERVICE)
            .request { permissions, allGranted ->
                onPermissionResult(
                    permissions,
                    allGranted
                )
            }
    }

    /**
     * Only the allGranted flag is read. A partial or denied result leaves the user on this screen.
     */
    private fun onPermissionResult(permissions: List<*>, allGranted: Boolean) {
        if (allGranted) {
            openVpnSettings()
        }
    }

    private fun openVpnSettings() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // 安卓11及以上
            val vpnSettings: Intent = Intent(Settings.ACTION_VPN_SETTINGS)
            // resolveActivity returns null when no installed activity handles the action. In that
            // case nothing is started, and startActivity never gets the chance to throw
            // ActivityNotFoundException.
            if (vpnSettings.resolveActivity(getPackageManager()) != null) {
                startActivity(vpnSettings)
            }
        } else {
            val wifiSettings: Intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            if (wifiSettings.resolveActivity(getPackageManager()) != null) {
                startActivity(wifiSettings)
            }
        }
    }
}
