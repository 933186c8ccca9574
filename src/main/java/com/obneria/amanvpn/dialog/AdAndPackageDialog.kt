package com.obneria.amanvpn.dialog

import androidx.databinding.DataBindingUtil
import callback.AdAndPackageListener
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.TwoTextBinding

class AdAndPackageDialog protected constructor() : CenterPopupView(null) {

    private var binding: TwoTextBinding? = null

    // Never assigned, so both click handlers fail on the missing listener
    val listener: AdAndPackageListener? = null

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
        listener!!.onPrimaryButtonClick()
        dismiss()
    }

    private fun onSecondaryClick() {
        listener!!.onCloseClick()
        dismiss()
    }
}
