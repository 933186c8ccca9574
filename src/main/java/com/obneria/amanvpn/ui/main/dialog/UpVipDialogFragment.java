/*
 * Shows the upgrade-to-VIP layout and wires two text views to close it. It carries no data and
 * reports itself as not cancelable, so closing it takes a tap on one of those views.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BasesDialogFragemnt;

import app.databinding.DialogUpVipBinding;

public class UpVipDialogFragment extends BasesDialogFragemnt<DialogUpVipBinding> {

    /**
     * 初始化数据
     *
     * @return Fragment
     */
    public static UpVipDialogFragment newInstance() {
        // The arguments are an empty Bundle, and nothing reads them back.
        Bundle args = new Bundle();
        UpVipDialogFragment fragment = new UpVipDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener mDialogClick = v -> {

        // Both views dismiss with state loss allowed, so a tap after the host has saved its state
        // still closes the dialog without throwing.
        switch (v.getId()) {
            case R.id.titleText:
                dismissAllowingStateLoss();
                break;
            case R.id.subtitleText:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    };

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_up_vip;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    protected void initView() {

        binding.titleText.setOnClickListener(mDialogClick);
        binding.subtitleText.setOnClickListener(mDialogClick);
    }

}
