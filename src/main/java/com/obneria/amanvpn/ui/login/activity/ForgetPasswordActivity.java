/*
 * Password reset screen: the user asks for an emailed code, then submits the email, the code and
 * the new password twice. The click listener checks the inputs and calls getEmailCode or
 * forgetPassword on the view model. The observers on emailCodeResult and passwordResult react by
 * starting a 60-second resend countdown or by closing the screen. onDestroy cancels the countdown
 * if one was started.
 */
package com.obneria.amanvpn.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;

import app.databinding.ActivityForgetpasswordBinding;

import app.login.LoginViewModelHolder;

import app.support.ToastHelper;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetpasswordBinding> {

    /**
     * These hold the last values read from the inputs and are read again on every submit or code
     * request.
     */
    private String email;
    private String verificationCode;
    private String newPassword;
    private String confirmPassword;
    /**
     * Holds the current resend countdown so onDestroy can cancel it. Each successful code request
     * replaces it.
     */
    private CountDownTimer countDownTimer;

    private final LoginViewModelHolder viewModel = new LoginViewModelHolder();

    /**
     * One 1000 ms debounce guards every button before the id switch. On submit, the checks run in
     * order and stop at the first failure: empty email, empty code, empty new password, empty
     * confirmation (both empty-password cases show key852), then a mismatch. For example, "abc"
     * and "abd" reach the mismatch toast.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        if (!DebouncingUtils.isValid(view, 1000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.setPasswordCommitImg:
                verificationCode = binding.codeEdit.getText().toString();
                newPassword = binding.passwordEdit.getText().toString();
                email = binding.emailEdit.getText().toString();
                confirmPassword = binding.confirmPasswordEdit.getText().toString();
                if (ObjectUtils.isEmpty(email)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.key844));
                    return;
                } else if (ObjectUtils.isEmpty(verificationCode)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.key1492));
                    return;
                } else if (ObjectUtils.isEmpty(newPassword)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.key852));
                    return;
                } else if (ObjectUtils.isEmpty(confirmPassword)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.key852));
                    return;
                } else if (!newPassword.equals(confirmPassword)) {
                    ToastHelper.showDarkToast(getString(R.string.toast_two_password_consistent));
                    return;
                }
                // The arguments go in this order: code, email, new password. Success comes back
                // through passwordResult.
                viewModel.forgetPassword(verificationCode, email, newPassword);
                break;
            case R.id.getCodeTv:
                email = binding.emailEdit.getText().toString();
                if (ObjectUtils.isEmpty(email)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.key844));
                    return;
                }
                // "reset_pass" is sent as the purpose of the code request. The countdown starts
                // only when emailCodeResult emits, not on the tap.
                viewModel.getEmailCode("reset_pass", email);
                break;
            case R.id.iv_hint:
                finish();
                break;
            default:
                break;
        }
    };


    /**
     * Static launcher that passes no extras.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Offsets the title bar by the status bar height. The back button and the two action
        // buttons all share clickListener.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleInclude.titleBar);
        binding.titleInclude.titleText.setText(R.string.key842);
        binding.getCodeText.setOnClickListener(clickListener);
        binding.titleInclude.backButton.setOnClickListener(clickListener);
        binding.commitButton.setOnClickListener(clickListener);
        // 监听验证码发送成功的消息，并启动倒数
        observeCodeSent();
        observeResetSuccess();
        // 选中获取验证码按钮
        binding.getCodeText.setSelected(true);
    }

    // 倒数60秒
    private void startCountDown() {
        // Runs for 60 000 ms with 1 s ticks. Each tick shows the whole seconds left, truncated by
        // integer division; for example, 59 500 ms left shows "59s". The button stays disabled
        // until onFinish restores the resend text and enables it.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.getCodeText.setText(String.format("%ds", millisUntilFinished / 1000));
                binding.getCodeText.setEnabled(false);
            }

            @Override
            public void onFinish() {
                binding.getCodeText.setText(getResources().getString(R.string.put_send_again));
                binding.getCodeText.setEnabled(true);
                countDownTimer.cancel();
            }
        }.start();
    }

    private void observeResetSuccess() {
        // The payload is Void, so only the emission matters.
        viewModel.passwordResult.observe(this, v -> onResetSuccess(v));
    }

    private void observeCodeSent() {
        viewModel.emailCodeResult.observe(this, v -> onCodeSent(v));
    }

    /**
     * Shows the success toast and closes this screen, going back to the one that launched it.
     */
    private void onResetSuccess(Void data) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.key1665));
        finish();
    }

    /**
     * Runs only after the server confirms the code was sent, so a failed request never locks the
     * button.
     */
    private void onCodeSent(Void data) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.key1923));
        // 开始倒计时
        startCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁 Activity 时取消倒计时以防止内存泄漏
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
