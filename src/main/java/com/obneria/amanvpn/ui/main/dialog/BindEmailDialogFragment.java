/*
 * Prompt that cannot be cancelled and asks the user to bind an email. Showing it logs a
 * "bind_entrance_expose" analytics event. Cancel only closes it, while confirm opens BindActivity
 * with 0 and then closes it.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseDialogFragemnt;
import com.obneria.amanvpn.ui.mine.activity.BindActivity;

import app.support.AnalyticsLogger;

import app.databinding.DialogBindEmailBinding;

public class BindEmailDialogFragment extends BaseDialogFragemnt<DialogBindEmailBinding> {

    public static BindEmailDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        BindEmailDialogFragment fragment = new BindEmailDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_email;
    }

    @Override
    protected void initView() {
        // Runs on every initView, so each showing of the dialog records one exposure event.
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "bind_dialog", "bind_email", "bind_entrance_expose");
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
        });
        binding.confirmText.setOnClickListener(v->{
              // The activity is started first, while the fragment still has its host, and the
              // dialog is closed afterwards.
              BindActivity.start(getActivity(), 0);
              dismiss();
        });
    }


}
