/*
 * Displays an AmanBean, passed in through the arguments bundle, as a non-cancelable dialog that is
 * not placed at the bottom. The bean's fields are bound into dialog_aman and its image is loaded
 * into the icon. A single click listener serves the views: the close image closes the dialog, and
 * the app icon logs an "ad_click" event before closing.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BasesDialogFragemnt;
import com.obneria.amanvpn.bean.AmanBean;

import app.support.AnalyticsLogger;

import app.databinding.DialogAmanBinding;

import image.ImageLoader;

public class AmanDialogFragment extends BasesDialogFragemnt<DialogAmanBinding> {

    private AmanBean mAman;

    /**
     * The bean is stored as a Serializable under "bean", so it is kept in the arguments when the
     * fragment is recreated, and initView reads it back.
     */
    public static AmanDialogFragment newInstance(AmanBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        AmanDialogFragment fragment = new AmanDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener mDialogClick = v -> {
        switch (v.getId()) {
            case R.id.close_image:
                dismissAllowingStateLoss();
                break;
            case R.id.app_icon:
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "ad", "", "ad_click");
                dismissAllowingStateLoss();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    };


    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_aman;
    }

    @Override
    protected void initView() {
        // Relies on newInstance having set the arguments; without them mAman stays null, and the
        // lines below use it.
        if (getArguments() != null) {
            mAman = (AmanBean) getArguments().getSerializable("bean");
        }
        binding.setAmanBean(mAman);
        ImageLoader.load(binding.iconImage,mAman.getImg());
        binding.iconImage.setOnClickListener(mDialogClick);
        binding.coverImage.setOnClickListener(mDialogClick);
    }

}
