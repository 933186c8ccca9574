/*
 * Prompts the user to reconnect through a different access point. onCreate sets the label and both
 * button texts from string resources, and wires the buttons. Reconnect calls Callback.onConfirm
 * and then dismisses, while cancel only dismisses, so onCancel is never invoked from here.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.Callback
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogSpeedPromptBinding

class SwitchLineDialog(context: Context, var callback: Callback) : CenterPopupView(context) {

    private var binding: DialogSpeedPromptBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_line_update
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.apply {
            // These texts come from resources in code, replacing whatever the layout itself
            // defines.
            label.setText(R.string.change_access_point)
            secondButton.setText(R.string.reconnect)
            firstButton.setText(R.string.cancel)
            firstButton.setOnClickListener {
                onCloseClick(it)
            }
            secondButton.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    private fun onCloseClick(button: View) {
        dismiss()
    }

    private fun onConfirmClick(button: View) {
        callback.onConfirm()
        dismiss()
    }
}
