/*
 * Entry screen with three sign-in routes: visitor login, a jump to the email LoginActivity, and
 * Google sign-in. Every tap goes through one debounced click listener. The visitor and Google
 * routes end in calls on the LoginViewModelHolder, whose loginResult, visitorLoginResult and
 * loginError live data are observed from initView and lead to the main screen, an area tip dialog
 * or an error toast. Google sign-in runs in a fixed order: the picker is launched with request
 * code 110, onActivityResult reads the account, Firebase exchanges its ID token, and only after
 * Firebase succeeds is viewModel.loginGoogle called.
 */
package com.obneria.amanvpn.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.module.http.ApiException;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.databinding.ActivityFristBinding;

import app.login.LoginViewModelHolder;

import app.support.AppHelper;

import app.support.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 */
public class FirstActivity extends BaseActivity<ActivityFristBinding> {
    /**
     * Phrases looked up in the agreement text. setupAgreementText fills it with two resource
     * strings, and the first of them decides which page a tapped span opens.
     */
    private final List<String> agreementTexts = new ArrayList<>();
    /**
     * One instance serves the visitor and Google calls and also supplies the live data observed in
     * observeViewModel.
     */
    private LoginViewModelHolder viewModel = new LoginViewModelHolder();
    /**
     * When true, a non-2001 error in handleError opens the main screen before the error toast. It
     * starts false.
     */
    private boolean navigateOnError = false;
    /**
     * Built again on every Google tap in startGoogleSignIn.
     */
    private GoogleSignInClient signInClient;
    /**
     * Assigned in onStart and used in handleGoogleSignInResult to exchange the Google ID token
     * with Firebase.
     */
    private FirebaseAuth auth;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_frist;
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Moves the top bar and the back image down by the status bar height so they are not drawn
        // under it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topLayout);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backImage);
        // The visitor image and the visitor layout share one switch case, so tapping either one
        // starts visitor login.
        binding.visitorImage.setOnClickListener(clickListener);
        binding.visitorLayout.setOnClickListener(clickListener);
        binding.loginLayout.setOnClickListener(clickListener);
        binding.googleLayout.setOnClickListener(clickListener);
        setupAgreementText();
        observeViewModel();
    }

    /**
     * Dispatches by view id, with a separate debounce per route: 1000 ms for visitor and email,
     * 4000 ms for Google. A second tap on the same view inside that window is dropped. For
     * example, a Google tap at t=0 blocks the next one until t=4000 ms.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.image_visitor:
            case R.id.linear_visitor:
                if (!DebouncingUtils.isValid(view, 1000)) {
                    return;
                }
                // The outcome comes back through visitorLoginResult or loginError, not through a
                // return value.
                viewModel.loginVisitor(true);
                break;
            case R.id.google_login_layout:
                if (!DebouncingUtils.isValid(view, 4000)) {
                    return;
                }
                // The dialog stays up while the picker is shown. It is closed later by
                // onActivityResult, handleGoogleSignInResult or the login handlers.
                startProgressDialog(true);
                startGoogleSignIn();
                break;
            case R.id.linear_login:
                if (!DebouncingUtils.isValid(view, 1000)) {
                    return;
                }
                ActivityUtils.startActivity(LoginActivity.class);
                break;
        }
    };


    /**
     * Turns the two agreement phrases inside tvAgreement's current text into links. The span is
     * what draws and handles each link, and LinkMovementMethod is what delivers taps to it.
     */
    private void setupAgreementText() {
        String originalText = binding.tvAgreement.getText().toString();
        agreementTexts.add(getResources().getString(R.string.key1815));
        agreementTexts.add(getResources().getString(R.string.key1653));
        CharSequence spannableText = buildAgreementSpans(originalText, agreementTexts);
        binding.tvAgreement.setText(spannableText);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence buildAgreementSpans(String originalText, List<String> keywords) {
        // Layout text that is empty yields an empty sequence with no links.
        if (TextUtils.isEmpty(originalText)) return "";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originalText);
        for (String keyword : keywords) {
            applyAgreementSpans(spannableStringBuilder, originalText, keyword);
        }
        return spannableStringBuilder;
    }

    /**
     * Tries every start index with a case-sensitive regionMatches, so each occurrence of the
     * keyword gets its own span. A phrase that appears twice becomes two links.
     */
    private void applyAgreementSpans(SpannableStringBuilder spannableStringBuilder, String originalText, final String keyword) {
        for (int i = 0; i < originalText.length(); i++) {
            if (originalText.regionMatches(false, i, keyword, 0, keyword.length())) {
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Chooses the page by checking whether the keyword contains the key1815
                        // string. Any other keyword, such as key1653, opens the privacy page.
                        if (keyword.contains(getResources().getString(R.string.key1815))) {//用户协议
                            GoCode.goBrowser(mActivity, "https://api.app-service.example/view/useragreement");
                        } else {
                            GoCode.goBrowser(mActivity, "https://api.app-service.example/view/privacypolicy");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Replaces the default link colour with Color_1478FF and keeps the
                        // underline.
                        ds.setColor(getResources().getColor(R.color.Color_1478FF));
                        ds.setUnderlineText(true);
                    }
                }, i, i + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    private void observeViewModel() {
        // The observers are bound to this activity's lifecycle, so results reach the handlers only
        // while it is started.
        viewModel.loginResult.observe(this, this::handleLoginResult);
        viewModel.visitorLoginResult.observe(this, this::handleVisitorLoginResult);
        viewModel.loginError.observe(this, this::handleError);
    }

    private void handleLoginResult(LoginBean data) {
        AppHelper.doNothing();
        stopProgressDialog();
        // Continues when isWhite is "1" or isChineseRegion returns false. Otherwise it shows the
        // area tip dialog; for example, isWhite "0" in that region gives the dialog. data must not
        // be null, because getIsWhite is called on it directly.
        if ("1".equals(data.getIsWhite()) || !AppHelper.isChineseRegion()) {
            showToastMsg();
            goToMain();
        } else {
            GoCode.showAreaTipDialog(mActivity);
        }
    }

    /**
     * Applies the same isWhite and region rule as handleLoginResult, to visitor logins.
     */
    private void handleVisitorLoginResult(LoginBean data) {
        AppHelper.doNothing();
        stopProgressDialog();
        if ("1".equals(data.getIsWhite()) || !AppHelper.isChineseRegion()) {
            showToastMsg();
            goToMain();
        } else {
            GoCode.showAreaTipDialog(mActivity);
        }
    }


    private void handleError(ApiException e) {
        stopProgressDialog();
        // Code 2001 gets the same area dialog as a blocked login result. Any other code shows the
        // server message.
        if (e.getCode() == 2001) {
            GoCode.showAreaTipDialog(mActivity);
        } else {
            if (navigateOnError) {
                goToMain();
            }
            ToastHelper.showErrorToast(e.getMessage());
        }
    }

    /*****************************************Google Login********************************************/

    private void startGoogleSignIn() {
        // Asks for an ID token for the given web client ID, which Firebase needs later, and for
        // the account email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(this, gso);
        // 110 is the request code that onActivityResult checks for.
        startActivityForResult(signInClient.getSignInIntent(), 110);
    }

    private void goToMain() {
        // Starts the main screen without finishing this one.
        ActivityUtils.startActivity(MainBottomActivity.class);
    }

    /**
     * getResult throws the Play services ApiException when sign-in failed; the catch then closes
     * the dialog and shows a toast. When sign-in worked, the ID token goes to Firebase, and after
     * Firebase succeeds the email, id and display name are passed to loginGoogle. The login
     * outcome arrives through the observed live data.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(com.google.android.gms.common.api.ApiException.class);
            String userId = account.getId(); // 获取用户唯一ID
            String avatarUrl = String.valueOf(account.getPhotoUrl()); // 获取用户头像URL
            String displayName = account.getDisplayName(); // 获取用户全名
            String familyName = account.getFamilyName(); // 获取姓
            String email = account.getEmail(); // 获取邮箱
            String givenName = account.getGivenName(); // 获取名

            if (account.getIdToken() != null) {
                // Builds the credential from the ID token alone; the access token argument is
                // null.
                AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                // 使用 credential 进行 Firebase 认证
                auth.signInWithCredential(credential)
                        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(Task<AuthResult> task) {
                                // The listener is tied to this activity, so the library drops it
                                // once the activity stops.
                                if (task.isSuccessful()) {
                                    viewModel.loginGoogle(account.getEmail(), account.getId(), account.getDisplayName());
                                } else {
                                    stopProgressDialog();
                                    ToastHelper.showErrorToast(getString(R.string.key2161));
                                    LogUtils.i("获取登录信息失败：" + task.getException());
                                }
                            }
                        });
            }
        } catch (com.google.android.gms.common.api.ApiException e) {
            stopProgressDialog();
            ToastHelper.showErrorToast(getString(R.string.key2161));
            LogUtils.i("获取登录信息失败：" + e.getMessage());
        }
    }

    /**
     * Any result other than a non-cancelled request 110 closes the dialog and shows the key1659
     * toast. For example, backing out of the picker returns RESULT_CANCELED and ends here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode != RESULT_CANCELED) {
            // Reads the account from the returned intent. A failure surfaces only when
            // handleGoogleSignInResult calls getResult.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        } else {
            stopProgressDialog();
            ToastHelper.showErrorToast(getString(R.string.key1659));
        }
    }

    /**
     * Fetches the FirebaseAuth instance each time the activity starts and logs the current user.
     * An exception is only logged and leaves auth unchanged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 初始化 Firebase
        try {
            auth = FirebaseAuth.getInstance();
            LogUtils.i("mAuth" + ObjectUtils.toString(auth.getCurrentUser()));
        } catch (Exception e) {
            LogUtils.i("mAuth为null" + e.getMessage());
        }
    }

    private void showToastMsg() {
        // Shared by both result handlers just before goToMain.
        ToastHelper.showSuccessToast(getResources().getString(R.string.login_success));
    }

}
