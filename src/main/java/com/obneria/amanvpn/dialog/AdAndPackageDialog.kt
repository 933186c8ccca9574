/*
 * Shows a centered popup with two text buttons that forward taps to an AdAndPackageListener and
 * then close the popup. XPopup inflates the layout named by getImplLayoutId, and onCreate binds
 * that view and wires both clicks.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import callback.AdAndPackageListener
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogAdPackageBinding

class AdAndPackageDialog(context: Context, var listener: AdAndPackageListener?) : CenterPopupView(context) {

    private var binding: DialogAdPackageBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_package
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            secondText.setOnClickListener {
                onSecondaryClick()
            }

            firstText.setOnClickListener {
                onPrimaryClick()
            }
        }
    }

    private fun onPrimaryClick() {
        // Each handler calls the listener before dismiss, and the !! means a listener must have
        // been supplied, or either tap throws.
        listener!!.onPrimaryButtonClick()
        dismiss()
    }

    private fun onSecondaryClick() {
        listener!!.onCloseClick()
        dismiss()
    }
}
