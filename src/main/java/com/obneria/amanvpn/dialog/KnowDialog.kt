/*
 * Shows a one-button notice popup with a caller-supplied heading, message and button label;
 * tapping the button reports Callback.onConfirm and then dismisses, and no path here calls
 * onCancel.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.Callback
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogKnowBinding

class KnowDialog(
    context: Context, var title: String, var content: String,
    var button: String, var listener: Callback
) : CenterPopupView(context) {

    private var binding: DialogKnowBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_know
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.apply {
            // Parameter names differ from view names: title goes to detailText, content to
            // subtitleText, and button to titleText, which is also the tapped view.
            detailText.text = title
            subtitleText.text = content
            titleText.text = button

            titleText.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    private fun onConfirmClick(button: View) {
        listener.onConfirm()
        dismiss()
    }
}
