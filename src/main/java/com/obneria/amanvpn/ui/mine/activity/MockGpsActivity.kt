/*
 * Lets the user turn a saved "MOCK_GPS" flag on or off, and shows which of three requirements are
 * met: location permission, notification permission and developer options. Turning the switch on
 * only opens a warning dialog. The flag is stored as true only when the user confirms, and
 * cancelling flips the switch back off. Each requirement row swaps between a "request" view and a
 * "granted" view. The rows are refreshed on every resume and after a request is granted.
 */
package com.obneria.amanvpn.ui.mine.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.tencent.mmkv.MMKV
import app.databinding.ActivityMockGpsBinding
import app.support.ConfirmDialogHelper
import app.support.PermissionChecker
import callback.Callback
import com.hjq.permissions.XXPermissions

class MockGpsActivity : BaseActivity<ActivityMockGpsBinding>() {
    companion object {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_mock_gps
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = resources.getString(R.string.setting_mock_gps)
        binding.titleView.backButton.setOnClickListener(::onBackClick)

        val mmkv = MMKV.defaultMMKV()
        val enableMockGps = mmkv.getBoolean("MOCK_GPS", false)
        if (enableMockGps) {
            binding.toggle.isChecked = true
        } else {
            binding.toggle.isChecked = false
        }
        // The listener is attached only after the saved state is applied, so restoring a stored
        // true on entry does not open the warning dialog.
        binding.toggle.setOnCheckedChangeListener(::onMockSwitchChanged)

        binding.tvRequestLocationPermission.setOnClickListener(::requestLocationPermission)
        binding.tvOpenDevelop.setOnClickListener(::openDevelopmentSettings)
        binding.tvOpenNotification.setOnClickListener(::requestNotificationPermission)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a change made in system settings, such as
        // turning on developer options, shows up without reopening the activity; the boolean
        // result is not used here.
        refreshPermissionStatus()
    }

    // Updates each requirement's row; true only when location, notification and developer options are all granted
    private fun refreshPermissionStatus(): Boolean {
        // Starts true, and any failed check clears it, so one missing requirement makes the whole
        // result false. For example, location granted, notification missing and developer options
        // on gives false.
        var isGranted = true

        if (XXPermissions.isGranted(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            binding.tvRequestLocationPermission.visibility = View.GONE
            binding.tvLocationPermissionGet.visibility = View.VISIBLE
        } else {
            isGranted = false
            binding.tvRequestLocationPermission.visibility = View.VISIBLE
            binding.tvLocationPermissionGet.visibility = View.GONE
        }

        // Uses the same permission string that requestNotificationPermission asks for, so this row
        // reflects the result of that request.
        if (XXPermissions.isGranted(this, "android.permission.NOTIFICATION_SERVICE")) {
            binding.tvOpenNotification.visibility = View.GONE
            binding.tvOpenNotificationGet.visibility = View.VISIBLE
        } else {
            isGranted = false
            binding.tvOpenNotification.visibility = View.VISIBLE
            binding.tvOpenNotificationGet.visibility = View.GONE
        }

        // This check runs even when an earlier one failed, so every row is brought up to date
        // before returning.
        if (PermissionChecker.isDevelopmentEnabled(this)) {
            binding.tvOpenDevelop.visibility = View.GONE
            binding.tvOpenDevelopGet.visibility = View.VISIBLE
            return isGranted
        } else {
            isGranted = false
            binding.tvOpenDevelop.visibility = View.VISIBLE
            binding.tvOpenDevelopGet.visibility = View.GONE
            return isGranted
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onMockSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Switching on writes nothing yet; the flag is stored in the dialog's onConfirm. Switching
        // off stores false at once, with no confirmation.
        if (isChecked) {
            showMockGpsDialog()
        } else {
            MMKV.defaultMMKV().putBoolean("MOCK_GPS", isChecked)
        }
    }

    private fun openDevelopmentSettings(view: View) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
            // NEW_TASK starts the system settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun requestNotificationPermission(view: View) {
        XXPermissions.with(this).permission("android.permission.NOTIFICATION_SERVICE")
            .request { permissions: MutableList<String?>?, isGranted: Boolean ->
                this.onNotificationPermissionResult(
                    permissions as MutableList<String>,
                    isGranted
                )
            }
    }

    private fun requestLocationPermission(view: View) {
        XXPermissions.with(this).permission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).request { permissions: MutableList<String?>?, isGranted: Boolean ->
            this.onLocationPermissionResult(
                permissions as MutableList<String>,
                isGranted
            )
        }
    }

    private fun onLocationPermissionResult(
        permissions: MutableList<String>,
        isGranted: Boolean
    ) {
        // Only a grant triggers a refresh. After a denial the rows stay as they are until the next
        // onResume.
        if (isGranted) {
            refreshPermissionStatus()
        }
    }

    private fun onNotificationPermissionResult(
        permissions: MutableList<String>,
        isGranted: Boolean
    ) {
        if (isGranted) {
            refreshPermissionStatus()
        }
    }

    private fun showMockGpsDialog() {
        ConfirmDialogHelper.showConfirmDialog(this,
            Utils.getApp().resources.getString(R.string.dialog_title_warning),
            resources.getString(R.string.dialog_mock_gps_message),
            Utils.getApp().resources.getString(R.string.continue_question),
            Utils.getApp().resources.getString(R.string.cancel),
            object : Callback {
                override fun onConfirm() {
                    // This is the only place the flag is set to true, so it is enabled only after
                    // the warning is accepted.
                    MMKV.defaultMMKV().putBoolean("MOCK_GPS", true)
                }

                override fun onCancel() {
                    // Unchecking the switch fires onMockSwitchChanged with false, which stores
                    // false. After cancel the saved flag therefore matches the switch.
                    binding.toggle.isChecked = false
                }
            })
    }
}
