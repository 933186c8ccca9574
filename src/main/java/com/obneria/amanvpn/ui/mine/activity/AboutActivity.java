/*
 * About screen: it places the title bar below the status bar and shows the app name, "V " plus the
 * build's version name, and the app info from AppConfig through data binding. Its two rows open
 * the privacy policy and the user agreement in a browser. A single click listener serves all three
 * clickable views and dispatches on view id.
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
import com.obneria.amanvpn.common.GoCode;

import app.build.BuildConfig;
import app.databinding.ActivityAboutBinding;
import manager.AppConfig;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Any view id other than iv_hint, layout_one and layout_two throws IllegalStateException, so a
     * newly wired clickable view needs its own case here.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.layout_one:
                GoCode.goBrowser(mActivity, "https://api.service.example/view/privacypolicy");
                break;
            case R.id.layout_two:
                GoCode.goBrowser(mActivity, "https://api.service.example/view/useragreement");
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    };


    /**
     * Launches the screen with a plain intent; no extras are needed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Adds a top margin equal to the status bar height so the title bar is not drawn
        // underneath the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar); //沉浸式管理
        binding.titleView.titleText.setText(getResources().getString(R.string.about_us));
        binding.titleView.backButton.setOnClickListener(clickListener);
        binding.layoutOne.setOnClickListener(clickListener);
        binding.layoutTwo.setOnClickListener(clickListener);
        binding.titleView.rightIcon.setVisibility(View.GONE);
        binding.subNameText.setText(getResources().getString(R.string.app_name));

        binding.aboutText.setText("V " + BuildConfig.VERSION_NAME);
        binding.setBean(AppConfig.getInstance().getAppInfo());
    }
}
