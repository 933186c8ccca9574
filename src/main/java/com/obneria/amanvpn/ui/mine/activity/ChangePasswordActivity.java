/*
 * Lets the user set a new password by typing it twice. After local checks, the screen sends it
 * through a LoginViewModelHolder. When passwordResult emits, the screen shows a success toast and
 * calls logout on the same holder.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityChangePswBinding;
import app.login.LoginViewModelHolder;
import app.support.ToastHelper;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePswBinding> {
    /**
     * The same instance sends changePassword and exposes passwordResult, which observeResult
     * subscribes to in initView.
     */
    private final LoginViewModelHolder viewModel = new LoginViewModelHolder();
    private String password;
    private String confirmPassword;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void observeResult() {
        viewModel.passwordResult.observe(this, this::onPasswordChanged);
    }

    /**
     * Logout follows immediately after the toast, so a successful change always ends the current
     * session from this screen.
     */
    private void onPasswordChanged(Void unused) {
        ToastHelper.showSuccessToast(getResources().getString(R.string.password_reset_successfully));
        viewModel.logout();
    }

    private void onClick(View v) {
        // Only the iv_hint and updata ids are handled. Other ids fall through with no effect,
        // because there is no default branch.
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.updata:
                password = binding.searchInput.getText().toString();
                confirmPassword = binding.textInput.getText().toString();
                // Both empty checks show the same message, so the user is not told which of the
                // two fields is empty.
                if (StringUtils.isEmpty(password)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_password));
                    return;
                }
                if (StringUtils.isEmpty(confirmPassword)) {
                    ToastHelper.showDarkToast(getResources().getString(R.string.please_enter_your_password));
                    return;
                }
                // String.equals is exact and case-sensitive, so "abc" and "abc " count as a
                // mismatch and nothing is sent.
                if (!password.equals(confirmPassword)) {
                    ToastHelper.showDarkToast(getString(R.string.the_passwords_entered2_not_match));
                    return;
                }
                // Both typed values go to the view model after they have been checked as equal.
                viewModel.changePassword("", password, confirmPassword);
                break;
        }
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, ChangePasswordActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both listeners share clickListener. Which branch runs depends on each view's id, not on
        // the binding field name.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBinding.titleBar);
        binding.titleBinding.rightIcon.setVisibility(View.GONE);
        binding.titleBinding.titleText.setText(getResources().getString(R.string.change_password));
        binding.titleBinding.backButton.setOnClickListener(clickListener);
        binding.clearText.setOnClickListener(clickListener);
        observeResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
