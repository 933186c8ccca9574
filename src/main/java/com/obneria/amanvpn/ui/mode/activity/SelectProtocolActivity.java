/*
 * Lets the user choose the tunnel protocol, with mainLayout for the WireGuard type and
 * headerLayout for the NINE type, and stores the type string in AppState. While the proxy state is
 * CONNECTED, a choice first shows a confirm dialog, and the switch happens only on confirm. A real
 * switch posts true on the "switching_protocols" LiveDataBus key and calls
 * AppState.onProtocolSwitch before the new type is saved. The first draw in initView passes
 * isSwitch false, so it only shows the stored protocol.
 */
package com.obneria.amanvpn.ui.mode.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.common.CommConfig;
import com.pelrelia.libs.ProxyState;

import app.databinding.ActivitySelectProtocolBinding;
import app.support.AppHelper;
import app.support.ConfirmDialogHelper;
import callback.Callback;
import manager.AppState;

public class SelectProtocolActivity extends BaseActivity<ActivitySelectProtocolBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar);
        binding.layoutTitle.titleText.setText(R.string.protocol);
        binding.layoutTitle.backButton.setOnClickListener(clickListener);
        binding.headerLayout.setOnClickListener(clickListener);
        binding.mainLayout.setOnClickListener(clickListener);
        // Any stored protocol other than the WireGuard type is shown as the NINE choice.
        updateProtocol(AppState.getInstance().getProtocol().equals(CommConfig.Protocol.WIRE_GUARD.getType()), false);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerLayout:
                // The connected state is checked on each tap, so the dialog appears only while a
                // connection is up.
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    confirmSwitch(false);
                    return;
                }
                updateProtocol(false, true);
                break;
            case R.id.mainLayout:
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    confirmSwitch(true);
                    return;
                }
                updateProtocol(true, true);
                break;
            case R.id.iv_hint:
                finish();
                break;
        }
    }

    /**
     * isWG chooses which pair of views is selected and which type is saved. isSwitch separates a
     * user change from the first draw.
     */
    private void updateProtocol(boolean isWG, boolean isSwitch) {
        if (isSwitch) {
            LiveDataBus.get().with("switching_protocols").postValue(true);
            // Runs before setProtocol below, so it still sees the protocol that was active before
            // the change.
            AppState.getInstance().onProtocolSwitch();
        }
        binding.mainLayout.setSelected(isWG);
        binding.headerLayout.setSelected(!isWG);
        binding.imageEnd.setSelected(isWG);
        binding.imageStart.setSelected(!isWG);
        AppState.getInstance().setProtocol(isWG ? CommConfig.Protocol.WIRE_GUARD.getType() : CommConfig.Protocol.NINE.getType());
        AppHelper.doNothing();
    }

    /**
     * Confirming calls updateProtocol with isSwitch true; cancelling changes nothing.
     */
    private void confirmSwitch(boolean isWG) {
        ConfirmDialogHelper.INSTANCE.showConfirmDialog(this,
                getString(R.string.warning),
                getString(R.string.change_protocol_hint),
                getString(R.string.confirm),
                getString(R.string.cancel),
                new Callback() {
                    @Override
                    public void onConfirm() {
                        updateProtocol(isWG, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
