/*
 * Builds the main screen's side drawer. The top shows either the signed-in account or, with no
 * user info, the visitor panel with a shortened device id. Below that come a menu list and the
 * build's version name. Everything is read from the shared UserSession and AppConfig singletons
 * once, in onCreate, and onShow only calls the base class, so values shown do not change while the
 * drawer is open. Menu taps are sent by item id to other screens, and the sign-out row signs out
 * of the Google client for login type 1 before logging out the app account.
 */
package com.obneria.amanvpn.ui.main.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.ui.login.activity.LoginActivity;
import com.obneria.amanvpn.ui.main.adapter.MineAdapter;
import com.obneria.amanvpn.ui.mine.activity.AboutActivity;
import com.obneria.amanvpn.ui.mine.activity.AccountInfoActivity;
import com.obneria.amanvpn.ui.mine.activity.AdvertisingActivity;
import com.obneria.amanvpn.ui.mine.activity.CouponActivity;
import com.obneria.amanvpn.ui.mine.activity.FeedBackActivity;
import com.obneria.amanvpn.ui.mine.activity.IssueActivity;
import com.obneria.amanvpn.ui.mine.activity.NoticeActivity;
import com.obneria.amanvpn.ui.mine.activity.SettingActivity;
import com.obneria.amanvpn.ui.mine.activity.VPNAndSecurityActivity;
import com.obneria.amanvpn.ui.mode.activity.SelectModeActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.pelrelia.libs.ProxyState;
import com.lxj.xpopup.core.DrawerPopupView;

import app.build.BuildConfig;
import app.login.LoginViewModelHolder;
import app.support.AnalyticsLogger;
import app.support.AppHelper;
import app.support.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

import manager.AppConfig;
import manager.AppState;
import manager.Analytics;
import manager.UserSession;

/**
 * Drawer popup whose view fields are null until onCreate looks them up in the inflated layout.
 */
public class SpeedDrawerDialog extends DrawerPopupView {
    private RecyclerView mRvMineData;

    /**
     * One holder serves both the visitor login in onCreate and the logout in the sign-out
     * listener.
     */
    private final LoginViewModelHolder account = new LoginViewModelHolder();
    /**
     * Set only by initGoogle, which onCreate calls when the login type is 1; the sign-out listener
     * checks the same condition before using it.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private ConstraintLayout clMineOut;
    private LinearLayout llUser;
    private LinearLayout llTourists;
    private TextView tvVisitorId;
    private TextView tvEmail;
    private TextView tvToLogin;
    private TextView tvMemberTime;

    public SpeedDrawerDialog(Context context) {
        super(context);
    }

    /**
     * Requests an ID token and the email, and binds the client to whatever activity is on top when
     * this runs, not to the popup's own context.
     */
    private void initGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
        mGoogleSignInClient = GoogleSignIn.getClient(ActivityUtils.getTopActivity(), gso);
    }


    /**
     * Layout XPopup uses as the drawer content; every findViewById in onCreate searches inside it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_drawer_popup;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate() {
        super.onCreate();
        llUser = findViewById(R.id.llUser);
        llTourists = findViewById(R.id.llTourists);
        tvVisitorId = findViewById(R.id.tvVisitorId);
        tvEmail = findViewById(R.id.tvEmail);
        clMineOut = findViewById(R.id.clMineOut);

        // With no user info, a visitor login is started, passing false, and only the visitor panel
        // is shown.
        if (ObjectUtils.isEmpty(UserSession.getInstance().getUserInfo())) {
            account.loginVisitor(false);
            llUser.setVisibility(GONE);
            llTourists.setVisibility(View.VISIBLE);
        } else {
            // Falls back to the nickname when the email is empty: a user with no email and
            // nickname "sam" sees "sam".
            String accountText = ObjectUtils.isEmpty(UserSession.getInstance().getUserInfo().getEmail()) ? UserSession.getInstance().getUserInfo().getNickname() : UserSession.getInstance().getUserInfo().getEmail();
            tvEmail.setText(accountText);
            llUser.setVisibility(View.VISIBLE);
            llTourists.setVisibility(GONE);
        }


        // Adds a top margin equal to the status bar height to the top bar.
        BarUtils.addMarginTopEqualStatusBarHeight((RelativeLayout) findViewById(R.id.rlStatusBar));
        mRvMineData = findViewById(R.id.rvMineData);
        TextView tvVersion = findViewById(R.id.tvVersion);
        tvToLogin = findViewById(R.id.tvToLogin);
        tvMemberTime = findViewById(R.id.tvMemberTime);

        // Only the first 10 characters of the device id go into the visitor_id string, so a device
        // id shorter than 10 characters makes substring throw StringIndexOutOfBoundsException.
        tvVisitorId.setText(String.format(getContext().getString(R.string.visitor_id), AppConfig.getInstance().getDeviceId().substring(0, 10)));
        // Items come from AppHelper for the top activity; the click switch below keys on each
        // item's id, not on its position.
        MineAdapter clickAdapter = new MineAdapter(AppHelper.getMineMenuItems(ActivityUtils.getTopActivity()));
        mRvMineData.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMineData.setAdapter(clickAdapter);


        if (ObjectUtils.isNotEmpty(UserSession.getInstance().getUserInfo())) {
            System.out.println("用户信息：" + AppConfig.getInstance().getConfig().getVideoSwitch() + "---" + UserSession.getInstance().isVisitor());
            // The expiry date appears only when the config's video switch is the string "1" or the
            // user is a visitor; otherwise "ID:" and the id are shown, even for an active VIP.
            if (AppConfig.getInstance().getConfig().getVideoSwitch().equals("1") || UserSession.getInstance().isVisitor()) {
                // vipTime is in seconds: the current time in milliseconds is divided by 1000 for
                // the check, and vipTime is multiplied by 1000 for formatting. A vipTime one day
                // after now shows vip_until with that day as yyyy-MM-dd; one a second before now
                // shows "ID:" and the id.
                if (UserSession.getInstance().getUserInfo().getVipTime() > TimeUtils.getNowMills() / 1000L) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    tvMemberTime.setText(getResources().getString(R.string.vip_until, TimeUtils.millis2String(UserSession.getInstance().getUserInfo().getVipTime() * 1000L, formatter)));
                } else {
                    tvMemberTime.setText("ID:" + UserSession.getInstance().getUserInfo().getId());
                }
            } else {
                tvMemberTime.setText("ID:" + UserSession.getInstance().getUserInfo().getId());
            }

        }
        clMineOut.setOnClickListener(v -> {
            // Sign-out taps do nothing while the proxy is connecting.
            if (AppState.proxyState == ProxyState.CONNECTING) return;
            if (UserSession.getInstance().getLoginType() == 1) {
                // Relies on initGoogle having run, which onCreate does for the same login type
                // before any tap can arrive.
                mGoogleSignInClient.signOut();
            }
            account.logout();
        });
        tvVersion.setText(String.format("V %s", BuildConfig.VERSION_NAME));
        tvToLogin.setOnClickListener(v -> {
            ActivityUtils.startActivity(LoginActivity.class);
        });

        // A tap on the same row less than 1000 ms after the last accepted one is dropped, so a
        // double tap opens only one screen.
        clickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!DebouncingUtils.isValid(view, 1000L)) {
                return;
            }
            // Case ids are item ids. The early returns, id 0 with no user info and id 9 while the
            // proxy is connected, leave the drawer open. Every other listed case dismisses it
            // after starting its target. An id with no case, such as 7, throws
            // IllegalStateException.
            switch (clickAdapter.getData().get(position).getId()) {
                case 0:
                    //个人信息
                    if (ObjectUtils.isEmpty(UserSession.getInstance().getUserInfo())) return;
                    LogUtils.i(UserSession.getInstance().getUserInfo().toString());
                    AccountInfoActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 1:
                    Analytics.getInstance().logEvent("feedback_clicks");
                    //点击反馈界面
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Feedback&support", "Feedback&support_clicks");
                    FeedBackActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 2:
                    IssueActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 3:
                    //点击通知消息界面
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "System_Message", "System_Message");
                    NoticeActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 4:
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "About_Us", "About_Us");
                    AboutActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 5:
                    Analytics.getInstance().logEvent("settings_clicks");
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Settings", "Settings_clicks");
                    SettingActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 6:
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Coupon", "Coupon_clicks");
                    CouponActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 8:
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Wos_App", "Wos_App");
                    // The URL comes from AppConfig's app info and is handed to GoCode.goBrowser.
                    GoCode.goBrowser(ActivityUtils.getTopActivity(), AppConfig.getInstance().getAppInfo().getWosUrl());
                    dismiss();
                    break;
                case 9:
                    // Mode selection is refused with a toast while the proxy is connected.
                    if (AppState.proxyState == ProxyState.CONNECTED) {
                        ToastHelper.showDarkToast(getResources().getString(R.string.disconnect_first));
                        return;
                    }
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "mode_select", "smart_acceleration");
                    SelectModeActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 10:
                    Analytics.getInstance().logEvent("share_mine");
                    // The cast requires the top activity to be a FragmentActivity; any other type
                    // throws ClassCastException.
                    GoCode.showShareDialog((FragmentActivity) ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 11:
                    Analytics.getInstance().logEvent("mine_ad");
                    AdvertisingActivity.start(ActivityUtils.getTopActivity());
                    dismiss();
                    break;
                case 12:
                    // Started through ActivityUtils by class, unlike the other rows, which use
                    // each activity's start helper.
                    ActivityUtils.startActivity(VPNAndSecurityActivity.class);
                    dismiss();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + clickAdapter.getData().get(position).getId());
            }
        });
        // Runs after the listeners are set; the client is first used by a sign-out tap, which can
        // only come after onCreate returns.
        if (UserSession.getInstance().getLoginType() == 1) {
            initGoogle();
        }
    }


    /**
     * Only forwards to the base class; no field is reset, so nothing is recomputed until onCreate
     * runs again.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


}
