/*
 * Binds an email address to the account. The user enters an email, a verification code and a
 * password, and the screen sends them through a LoginViewModelHolder. The resend control asks for
 * a code for the typed email. Once emailCodeResult emits, a 60-second countdown keeps that control
 * disabled. When bindEmailResult emits, the screen shows a toast and opens SpeedV3Activity. The
 * launch mode decides whether the right title text is shown and whether leaving goes on to
 * SpeedV3Activity or just finishes.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.databinding.ActivityBindBinding;
import app.login.LoginViewModelHolder;
import manager.Analytics;
import app.support.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.ui.main.activity.speedv3.SpeedV3Activity;

public class BindActivity extends BaseActivity<ActivityBindBinding> {
    /**
     * One holder both sends the requests and exposes the two results that initView subscribes to,
     * so requests and observers must use this same instance.
     */
    private LoginViewModelHolder viewModel = new LoginViewModelHolder();
    private String code;
    private String password;
    /**
     * Read from the "int" extra and defaults to 0. Only the value 1 shows the right title text and
     * routes back navigation to SpeedV3Activity.
     */
    private int mode;
    private String email;
    /**
     * Created anew each time a code is sent and cancelled in onDestroy, so it stays null until the
     * first successful code request.
     */
    private CountDownTimer countDownTimer;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onClick(View v) {
        // A second click on the same view within 1000 ms is dropped, which prevents duplicate bind
        // or code requests from a double tap.
        if (!DebouncingUtils.isValid(v, 1000)) return;
        // Any id not listed below throws IllegalStateException, so every view given clickListener
        // must have one of these ids.
        switch (v.getId()) {
            case R.id.actionText:
                // All three fields are read first and then checked in the order email, code,
                // password. The first empty one shows its message and stops, so only one message
                // appears per tap.
                code = binding.codeInput.getText().toString();
                password = binding.passwordInput.getText().toString();
                email = binding.emailInput.getText().toString();
                if (StringUtils.isEmpty(email)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_email));
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_verification_code));
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_password));
                    return;
                }
                // Logged before the request is sent, so the event counts attempts that pass
                // validation, not successful binds.
                Analytics.getInstance().logEvent("bind_email");
                viewModel.bindEmail(code, email, password);
                break;
            case R.id.iv_hint:
                // With mode 1 SpeedV3Activity is started without finishing this screen; any other
                // mode just finishes.
                if (mode == 1) {
                    SpeedV3Activity.start(mActivity);
                } else {
                    finish();
                }
                break;
            case R.id.hintText:
                // Requesting a code needs only the email. The code and password fields are not
                // read or checked here.
                email = binding.emailInput.getText().toString();
                if (StringUtils.isEmpty(email)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_email));
                    return;
                }
                // The countdown is not started here; it starts only when the request's result
                // arrives in onCodeSent.
                viewModel.getEmailCode("change_bind", email);
                break;
            case R.id.tv_margin_hint:
                SpeedV3Activity.start(mActivity);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar);
        // The key "int" must match the one written in start(), otherwise mode silently stays 0.
        mode = getIntent().getIntExtra("int", 0);
        binding.layoutTitle.titleText.setText(getResources().getString(R.string.bind_email));
        binding.layoutTitle.rightText.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.layoutTitle.backButton.setOnClickListener(clickListener);
        binding.hintText.setOnClickListener(clickListener);
        binding.actionText.setOnClickListener(clickListener);
        binding.layoutTitle.rightText.setOnClickListener(clickListener);

        observeCode();
        observeLogin();
    }

    public static void start(Activity mActivity, int mode) {
        Intent intent = new Intent(mActivity, BindActivity.class);
        intent.putExtra("int", mode);
        mActivity.startActivity(intent);
    }

    private void startCountDown() {
        // The timer runs 60,000 ms in total with a tick every 1000 ms. Each tick shows the whole
        // seconds left, so 59,400 ms displays as "59s", and keeps the control disabled against
        // another request.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                binding.hintText.setText(String.format("%ds", millisUntilFinished / 1000));
                binding.hintText.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // Restores the resend label and re-enables the control so another code can be
                // requested.
                binding.hintText.setText(getResources().getString(R.string.resend));
                binding.hintText.setEnabled(true);
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();
    }

    private void observeLogin() {
        // Observing with this activity as lifecycle owner stops delivery once the screen is
        // destroyed.
        viewModel.bindEmailResult.observe(this, this::onLoginSuccess);
    }

    private void onLoginSuccess(LoginBean loginBean) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.binded_successfully));
        SpeedV3Activity.start(mActivity);
    }

    private void observeCode() {
        viewModel.emailCodeResult.observe(this, this::onCodeSent);
    }

    /**
     * The success toast and the 60-second lock happen only when emailCodeResult emits.
     */
    private void onCodeSent(Void unused) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.codesent));
        startCountDown();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; with mode 1 the code then also starts SpeedV3Activity,
        // matching the title-bar behaviour in onClick.
        super.onBackPressed();
        if (mode == 1) {
            SpeedV3Activity.start(mActivity);
        } else {
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a screen closed before any code was sent. Cancelling keeps a
        // running timer from touching the binding after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
