/*
 * Splash screen that gates entry to the main screen. onCreate closes a duplicate launcher start
 * and records the first install. initView then either shows the privacy agreement dialog and waits
 * for an "agreement" event on LiveDataBus, or loads an app-open ad. The main screen opens when the
 * ad is dismissed, when no ad has been shown within three seconds, or when agreement arrives;
 * jumpToMain also finishes this activity.
 */
package com.obneria.amanvpn.ui.start.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.obneria.castarvpn.R;

import update.UpdateViewModel;

import app.line.LineViewModel;

import app.databinding.ActivityStartBinding;

import app.login.LoginViewModelHolder;

import app.support.AppOpenManager;

import ads.AdCallback;

import com.gyf.immersionbar.ImmersionBar;

import manager.AppConfig;

public class StartV2Activity extends BaseActivity<ActivityStartBinding> {

    private final UpdateViewModel updateViewModel = new UpdateViewModel();

    private final LoginViewModelHolder loginViewModel = new LoginViewModelHolder();

    private Long startTime = 0L;
    /**
     * Used only by markInstalled, to report the first install once.
     */
    LineViewModel installTracker = new LineViewModel();

    /**
     * Set when the ad has loaded and is being shown; the three-second timer checks it so that it
     * does not leave while the ad is up.
     */
    private boolean adShown = false;
    private AppOpenManager appOpenManager = null;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        // The observer is registered before the agreement check, so the dialog's answer reaches
        // onAgreementChanged even on the first run.
        LiveDataBus.get().with("agreement", Boolean.class)
                .observe(this, (agree) -> this.onAgreementChanged(agree));
        // Without agreement no ad is loaded and no timer starts; only the agreement event can move
        // on from here.
        if (!AppConfig.getInstance().isAgreed()) {
            //是否同意隐私政策
            binding.mSvgaView.setVisibility(View.GONE);
            GoCode.showAgreementDialog(this);
            return;
        }
        appOpenManager = AppOpenManager.Companion.getInstanceDefault();
        appOpenManager.loadAd(this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            @Override
            public void onSuccess() {
                // Ad callbacks may arrive after the activity is gone, so each one checks
                // isDestroyed before acting.
                if (!isDestroyed()) {
                    adShown = true;
                    appOpenManager.showAd(StartV2Activity.this);
                }
            }

            @Override
            public void onDismiss() {
                if (!isDestroyed()) {
                    jumpToMain();
                }
            }

            @Override
            public void onFailure() {
            }
        });
        // 如果3s内广告未加载，那么直接看跳转到主界面
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Once adShown is true this timer does nothing, and the ad's dismissal callback
                // opens the main screen instead.
                if (!adShown && !isDestroyed()) {
                    jumpToMain();
                }
            }
        }, 3000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the app is opened from the launcher while its task already exists, this activity
        // would start on top of that task; finishing here returns the user to the existing task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Runs only after the duplicate check, so a finished duplicate neither reports an install
        // nor starts the line-file download.
        this.markInstalled();
        manager.VersionConfig.getInstance().update(false); // 启动时下载线路文件
    }

    private void markInstalled() {
        final SharedPreferences preferences = getSharedPreferences("install", MODE_PRIVATE);
        // An empty stored value marks the first run: the install is reported once, then "1" is
        // stored so later starts skip the report.
        if (preferences.getString("install", "").isEmpty()) {
            installTracker.reportAndroid();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("install", "1");
            editor.apply();
        }
    }

    /**
     * 隐私协议同意
     */
    private void onAgreementChanged(Boolean agreed) {
        // Only true moves on; false leaves the screen as it is.
        if (agreed) {
            binding.mSvgaView.setVisibility(View.VISIBLE);
            jumpToMain();
        }
    }

    private void jumpToMain() {
        System.out.println("跳转2");
        // Opens the main screen and finishes the splash, so going back from the main screen does
        // not return here.
        com.blankj.utilcode.util.ActivityUtils.startActivity(MainBottomActivity.class);
        finish();
    }

}
