/*
 * Lets the user pick a pause length of 5, 10 or 15 minutes in a popup attached to an anchor view,
 * and reports the choice as an Int. min holds the current choice, and setChoose mirrors it in the
 * selected state of three option groups. Each option handler updates both together, and confirm
 * passes min to IntCallback.onSelected before dismissing. Closing sends nothing.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.IntCallback
import com.obneria.amanvpn.R
import com.lxj.xpopup.core.AttachPopupView
import app.databinding.DialogPauseBinding

class VpnPauseDialog(context: Context, var callback: IntCallback) : AttachPopupView(context) {

    var binding: DialogPauseBinding? = null

    /**
     * Minutes to report; it starts at 5 to match the option that onCreate marks as selected.
     */
    var min: Int = 5

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pause
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            // Highlights the 5-minute option at start so the shown selection agrees with min's
            // default.
            setChoose(0)
            // cancelButton is wired to confirm and actionButton to close, so these view names do
            // not describe their actions.
            cancelButton.setOnClickListener {
                onConfirmClick(it)
            }
            actionButton.setOnClickListener {
                onCloseClick(it)
            }
            // footerLayout gives 5 minutes, headerLayout 10 and bodyLayout 15; each passes index
            // 0, 1 or 2 to setChoose.
            footerLayout.setOnClickListener {
                selectFiveMinutes(it)
            }
            headerLayout.setOnClickListener {
                selectTenMinutes(it)
            }
            bodyLayout.setOnClickListener {
                selectFifteenMinutes(it)
            }
        }
    }

    private fun onConfirmClick(view: View) {
        callback.onSelected(min)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun selectFiveMinutes(view: View) {
        min = 5
        setChoose(0)
    }

    private fun selectTenMinutes(view: View) {
        min = 10
        setChoose(1)
    }

    private fun selectFifteenMinutes(view: View) {
        min = 15
        setChoose(2)
    }

    /**
     * Index 0 selects the footer group, 1 the header group and 2 the body group. Each group has
     * its own branch, so one group ends selected and the other two are cleared; for example, i = 1
     * clears footer and body and selects header. Any other index clears all three. The !! relies
     * on onCreate having set binding first.
     */
    private fun setChoose(i: Int) {
        if (i == 0) {
            binding!!.apply {
                footerLayout.isSelected = true
                labelFive.isSelected = true
                labelSix.isSelected = true
            }
        } else {
            binding!!.apply {
                footerLayout.isSelected = false
                labelFive.isSelected = false
                labelSix.isSelected = false
            }
        }
        if (i == 1) {
            binding!!.apply {
                headerLayout.isSelected = true
                labelOne.isSelected = true
                labelTwo.isSelected = true
            }
        } else {
            binding!!.apply {
                headerLayout.isSelected = false
                labelOne.isSelected = false
                labelTwo.isSelected = false
            }
        }
        if (i == 2) {
            binding!!.apply {
                bodyLayout.isSelected = true
                labelThree.isSelected = true
                labelFour.isSelected = true
            }
        } else {
            binding!!.apply {
                bodyLayout.isSelected = false
                labelThree.isSelected = false
                labelFour.isSelected = false
            }
        }
    }
}
