/*
 * Asks the user to agree to or decline data sharing in a centered popup, with an underlined link
 * that opens the privacy policy in a browser. onCreate binds the inflated layout and attaches
 * three click handlers. Agree maps to Callback.onConfirm and decline to onCancel, each followed by
 * dismiss, while the link leaves the popup open.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.Callback
import com.blankj.utilcode.util.ActivityUtils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.common.GoCode
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogAllowSharedataBinding

class AllowShareDataDialog(context: Context, var listener: Callback) :
    CenterPopupView(context) {

    private var binding: DialogAllowSharedataBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_allow_sharedata
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.apply {
            // Assigning flags outright leaves underline as the only paint flag on this view,
            // rather than adding it to the existing ones.
            privacyButton.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            privacyButton.setOnClickListener {
                openPrivacyPolicy(it)
            }

            secondButton.setOnClickListener {
                onAgreeClick(it)
            }

            firstButton.setOnClickListener {
                onDeclineClick(it)
            }
        }
    }

    private fun openPrivacyPolicy(button: View) {
        // Launches from whichever activity is on top, not from the popup's own context, so the
        // popup's context need not be an Activity here.
        GoCode.goBrowser(ActivityUtils.getTopActivity(), "https://api.provider.example/view/privacypolicy")
    }

    private fun onAgreeClick(button: View) {
        listener.onConfirm()
        dismiss()
    }

    private fun onDeclineClick(button: View) {
        listener.onCancel()
        dismiss()
    }
}
