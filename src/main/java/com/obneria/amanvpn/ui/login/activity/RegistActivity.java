/*
 * Registration screen that checks the typed user name and password, asks the view model to
 * register, and on success logs in with the same credentials before opening the main screen. The
 * click handler stores both values in fields, and onRegisterSuccess reads them later to start the
 * automatic login, so a second click in between can change what gets logged in. The observers are
 * wired in initView before any click can send a request. The progress dialog opened on submit
 * stays up through registration and login, and is closed by the error or login callbacks. The
 * agreement text gets clickable spans that open the agreement or privacy page in a browser.
 */
package com.obneria.amanvpn.ui.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.module.http.ApiException;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;

import app.databinding.ActivityRegistBinding;
import app.support.AnalyticsLogger;
import app.support.AppHelper;
import app.support.ToastHelper;
import app.login.LoginViewModelHolder;

import java.util.ArrayList;
import java.util.List;

public class RegistActivity extends BaseActivity<ActivityRegistBinding> {

    /**
     * Localized phrases to turn into links inside the agreement text; filled once in
     * setupAgreementText.
     */
    private final List<String> textList = new ArrayList<>();
    /**
     * Set when the register button is clicked and read again by onRegisterSuccess for the
     * follow-up login.
     */
    private String userName;
    private LoginViewModelHolder viewModel = new LoginViewModelHolder();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTop);
        binding.layoutLogin.setOnClickListener(clickListener);
        binding.btnRegist.setOnClickListener(clickListener);
        // Observers are attached here so that results from requests sent by the register button
        // are always received.
        observeRegisterResult();
        observeLoginResults();
        setupAgreementText();
    }

    private void setupAgreementText() {
        // The full sentence comes from the layout, and the two phrases are searched for inside it,
        // so they must appear there exactly as in the string resources.
        String text = binding.tvAgreement.getText().toString();
        textList.add(getResources().getString(R.string.str_userAgreement));
        textList.add(getResources().getString(R.string.str_regist_privicy));
        binding.tvAgreement.setText(buildClickableText(text, textList));
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Tries every start index of text against each item with a case-sensitive regionMatches and
     * adds a new span for every hit. For example, in "Read A and A" the item "A" gets spans at
     * 5..6 and 11..12. Empty text returns an empty string with no spans.
     */
    private CharSequence buildClickableText(String text, List<String> items) {
        if (TextUtils.isEmpty(text)) return "";

        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        for (String item : items) {
            // 逐个位置匹配目标文本，每处出现都加上点击效果
            for (int i = 0; i < text.length(); i++) {
                if (text.regionMatches(false, i, item, 0, item.length())) {
                    // The click target is chosen by the captured item: if it contains the
                    // user-agreement phrase, it opens the agreement page, and any other item opens
                    // the privacy page.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Handle the click event for the item
                            if (item.contains(getResources().getString(R.string.str_userAgreement))) {
                                GoCode.goBrowser(mActivity, "https://api.service.example/view/useragreement");
                            } else {
                                GoCode.goBrowser(mActivity, "https://api.service.example/view/privacypolicy");
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Replaces the default link look with the app color, and keeps the
                            // underline.
                            ds.setColor(getResources().getColor(R.color.color_24B6A6));
                            ds.setUnderlineText(true);
                        }
                    };

                    // 计算结束位置
                    int end = i + item.length();
                    // Each occurrence gets its own span object, so the spans do not share state.
                    spannable.setSpan(clickableSpan, i, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannable;
    }


    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }


    /**
     * 注册回调观察
     */
    private void observeRegisterResult() {
        viewModel.registerResult.observe(this, this::onRegisterSuccess);
        viewModel.authError.observe(this, this::onRegisterError);
    }


    /**
     * 订阅结果
     */
    private void observeLoginResults() {
        viewModel.loginResult.observe(this, this::onLoginSuccess);
        viewModel.loginError.observe(this, this::onLoginError);
    }


    private void onLoginSuccess(LoginBean bean) {
        stopProgressDialog();
        AppHelper.doNothing();
        // Navigation happens only when the account is flagged "1" or the device is not in the
        // Chinese region; otherwise the area tip dialog is shown and the user stays on this
        // screen.
        if ("1".equals(bean.getIsWhite()) || !AppHelper.isChineseRegion()) {
            ToastHelper.showSuccessToast(getResources().getString(R.string.str_loginSuccess));
            // Every other activity is finished first, so after this one also finishes, the main
            // screen is the only one left.
            ActivityUtils.finishOtherActivities(RegistActivity.class);
            ActivityUtils.startActivity(MainBottomActivity.class);
            finish();
        } else {
            GoCode.showAreaTipDialog(mActivity);
        }
    }


    private void onLoginError(ApiException exception) {
        stopProgressDialog();
        // Code 2001 shows the area dialog instead of an error toast.
        if (exception.getCode() == 2001) {
            GoCode.showAreaTipDialog(mActivity);
        } else {
            ToastHelper.showErrorToast(exception.getMessage());
        }
    }


    private void onRegisterSuccess(LoginBean loginBean) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.str_regist_success));
        AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "account_register", "success", "register");
        // The progress dialog is left open here, because the login callbacks close it.
        viewModel.loginEmail(userName, password);
    }

    private void onRegisterError(ApiException exception) {
        stopProgressDialog();
        // Code 2001 opens the disable dialog, 1001 is ignored without a message, and any other
        // code shows a toast.
        if (exception.getCode() == 2001) {
            GoCode.disableAppDialog(mActivity, exception.getDisplayMessage());
        } else if (exception.getCode() != 1001) {
            ToastHelper.showErrorToast(exception.getMessage());
        }

    }

    private String password;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    private void onViewClick(View v) {
        // Clicks on the same view less than 1000 ms apart are dropped.
        if (!DebouncingUtils.isValid(v, 1000)) return;
        switch (v.getId()) {
            case R.id.layout_login:
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            case R.id.btn_regist:
                password = binding.etPassword.getText().toString();
                userName = binding.etUserName.getText().toString();
                // The user name is checked first, so when both fields are empty only one toast
                // appears.
                if (ObjectUtils.isEmpty(userName)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.str_inputUser));
                } else if (ObjectUtils.isEmpty(password)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.str_inputPassword));
                } else {
                    startProgressDialog(true);
                    viewModel.register(userName, password);
                }
                break;
        }
    }

}
