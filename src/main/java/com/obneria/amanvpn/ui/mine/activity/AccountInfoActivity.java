/*
 * Account screen that shows the signed-in email and offers binding an email, changing the password
 * or logging out. UserSession decides what is offered: the bind row only reacts when no email is
 * bound, and the password row is hidden for login type 1. The code treats login type 1 as Google
 * sign-in and also builds a Google sign-in client for it. Logout first signs out of Google for
 * that login type, then asks the LoginViewModelHolder to log out.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelrelia.libs.ProxyState;

import app.databinding.ActivityInfoBinding;
import manager.AppState;
import manager.UserSession;
import app.support.ToastHelper;
import app.login.LoginViewModelHolder;

/**
 * 帐号信息（退出登录）
 */
public class AccountInfoActivity extends BaseActivity<ActivityInfoBinding> {

    //获取登录信息
    private LoginViewModelHolder authRepository = new LoginViewModelHolder();
    /**
     * Set only by configureGoogleSignIn, which initView calls for login type 1; the logout branch
     * uses it under that same condition.
     */
    private GoogleSignInClient googleSignInClient;

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.right_panel:
                // Changing the password needs a bound email; without one the user only gets a
                // toast.
                if (UserSession.getInstance().getUserInfo().getEmail().isEmpty()) {
                    ToastHelper.showDarkToast(getString(R.string.bind_email_first));
                    return;
                }
                ChangePasswordActivity.start(this);
                break;
            case R.id.left_panel:  //绑定
                BindActivity.start(this, 0);
                break;
            case R.id.version_text: //退出登录
                // Logout is ignored while the proxy is in CONNECTING state, so the tap does
                // nothing.
                if (AppState.proxyState == ProxyState.CONNECTING) {
                    return;
                }
                if (UserSession.getInstance().getLoginType() == 1) {
                    googleSignInClient.signOut();
                }
                authRepository.logout();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountInfoActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_info;
    }

    /**
     * Builds the client from the default sign-in options plus ID token and email requests; this
     * screen only uses it to sign out.
     */
    private void configureGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.header.titleBar); //沉浸式管理
        binding.header.titleText.setText(getResources().getString(R.string.mine_account));
        binding.header.backButton.setOnClickListener(clickListener);
        binding.versionText.setOnClickListener(clickListener);
        // Once an email exists the bind row gets no listener, so it stays inert.
        if (UserSession.getInstance().getUserInfo().getEmail().isEmpty()) {
            binding.leftPanel.setOnClickListener(clickListener);
        }
        binding.rightPanel.setOnClickListener(clickListener);
        binding.header.rightIcon.setVisibility(View.GONE);
        binding.emailText.setText(UserSession.getInstance().getUserInfo().getEmail());

        if (UserSession.getInstance().getLoginType() == 1) {  //为 1 代发 Google 登录
            binding.rightPanel.setVisibility(View.GONE);
            configureGoogleSignIn();  //谷歌退出登录
        } else {
            binding.rightPanel.setVisibility(View.VISIBLE);
        }
    }
}
