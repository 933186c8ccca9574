/*
 * Builds a general confirm/cancel popup whose title, body and button labels come from the caller.
 * onCreate binds the layout and fills it from the constructor values, then routes taps to
 * Callback.onConfirm or onCancel before dismissing. The text fields are read only inside onCreate,
 * so later changes to them are not applied by this class.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.Callback
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogCommonConfirmBinding

class CustomConfirmDialog(
    context: Context,
    var title: String?,
    var content: String?,
    var confirmText: String?,
    var cancelText: String?,
    var listener: Callback
) : CenterPopupView(context) {

    private var binding: DialogCommonConfirmBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding!!.apply {
            // A null or empty title is hidden with GONE, so it takes no space and the body moves
            // up; content follows the same rule below.
            if (!title.isNullOrEmpty()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            } else {
                tvTitle.visibility = View.GONE
            }
            if (!content.isNullOrEmpty()) {
                tvContent.text = content
                tvContent.visibility = View.VISIBLE
            } else {
                tvContent.visibility = View.GONE
            }
            // A null or empty button label keeps the text the layout already gives that button,
            // unlike title and content, which are hidden instead.
            if (!confirmText.isNullOrEmpty()) {
                secondButton.text = confirmText
            }
            if (!cancelText.isNullOrEmpty()) {
                firstButton.text = cancelText
            }

            // secondButton is the confirm action and firstButton the cancel action, matching the
            // label assignments above.
            secondButton.setOnClickListener {
                onConfirmClick(it)
            }
            firstButton.setOnClickListener {
                onCancelClick(it)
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
}
