/*
 * Shows a prompt that cannot be cancelled, with an icon chosen by the current language. Tapping
 * the action text posts true on the "allow_cnp" LiveDataBus channel and closes the dialog, so the
 * code observing that channel reacts to the user's consent.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.os.Bundle;

import image.ImageLoader;

import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseDialogFragemnt;
import com.obneria.amanvpn.common.LiveDataBus;

import app.support.AppHelper;

import app.databinding.DialogAllowCnpBinding;

public class AllowCnpDialogFragment extends BaseDialogFragemnt<DialogAllowCnpBinding> {
    public static AllowCnpDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        AllowCnpDialogFragment fragment = new AllowCnpDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_allow_cnp;
    }

    @Override
    protected void initView() {
        ImageLoader.load(binding.iconImage, AppHelper.getLanguageIconRes());
        binding.actionText.setOnClickListener(v-> {
            LiveDataBus.get().with("allow_cnp").postValue(true);
            // The state-loss variant avoids the exception that a plain dismiss throws after the
            // host has saved its state.
            dismissAllowingStateLoss();
        });


    }

}
