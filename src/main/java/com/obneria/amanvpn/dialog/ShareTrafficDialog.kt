/*
 * Asks the user to accept or refuse sharing traffic, with an underlined privacy link that opens a
 * browser. listener is lateinit and must be assigned before either button is tapped, since both
 * handlers call it and then dismiss. The privacy link keeps the popup open.
 */
package com.obneria.amanvpn.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.Callback
import com.obneria.amanvpn.R
import com.obneria.amanvpn.common.GoCode
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogShareTrafficBinding

class ShareTrafficDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogShareTrafficBinding? = null
    lateinit var listener: Callback

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_traffic
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.apply {
            txtPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // Anti-aliasing is set again because the flags assignment above replaced the whole
            // flag set, including any anti-alias flag.
            txtPrivacy.paint.isAntiAlias = true
            btnAccept.setOnClickListener {
                onConfirmClick(it)
            }

            btnCancel.setOnClickListener {
                onCancelClick(it)
            }

            txtPrivacy.setOnClickListener {
                openPrivacyPolicy(it)
            }
        }
    }

    private fun onConfirmClick(button: View) {
        listener.onConfirm()
        dismiss()
    }

    private fun onCancelClick(button: View) {
        listener.onCancel()
        dismiss()
    }

    private fun openPrivacyPolicy(button: View) {
        // Casts the popup's context to Activity, so this dialog must be built with an Activity
        // context or the cast throws ClassCastException.
        GoCode.goBrowser(context as Activity, "https://api.provider.example/view/privacypolicy")
    }
}
