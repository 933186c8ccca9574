/*
 * Settings screen that shows the app version, cache size, language, a status line read from
 * AppState and a traffic switch, and sends row clicks to other screens. The cache and language
 * labels are also refreshed by LiveDataBus events on 'update_cache' and 'update_language'. The
 * status line is re-read on every onResume. The switch value is stored in MMKV under
 * AGREE_TRAFFIC. Turning it off opens a confirmation dialog, and the dialog's buttons write the
 * final value. Opening the mode or language screen while the proxy is CONNECTED first asks for
 * confirmation and then posts 'switching_protocols'.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.lxj.xpopup.XPopup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.LanguageBean;
import com.obneria.amanvpn.common.GoCode;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.dialog.CustomConfirmDialog;
import com.obneria.amanvpn.ui.mode.activity.SelectModeActivity;
import com.pelrelia.libs.ProxyState;
import com.tencent.mmkv.MMKV;

import app.build.BuildConfig;
import app.support.AnalyticsLogger;
import app.support.CacheHelper;
import app.support.ToastHelper;

import app.support.ConfirmDialogHelper;
import app.support.EventBusHelper;

import app.databinding.ActivitySetBinding;

import callback.Callback;

import manager.AppConfig;
import manager.AppState;
import manager.Analytics;

import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySetBinding> {

    /**
     * One listener serves the back button and every settings row, and onViewClick dispatches on
     * the view id.
     */
    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onViewClick;

    public static void start(Activity context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
        binding.titleView.titleText.setText(getResources().getString(R.string.setting));
        binding.titleView.backButton.setOnClickListener(clickListener);
        binding.titleView.rightIcon.setVisibility(View.GONE);

        // Each view bound here goes to onViewClick, whose switch throws for any id it has no case
        // for, so each one needs a matching case there.
        binding.captionOne.setOnClickListener(clickListener);
        binding.rowOne.setOnClickListener(clickListener);
        binding.rowThree.setOnClickListener(clickListener);
        binding.topRow.setOnClickListener(clickListener);

        binding.rowFour.setOnClickListener(clickListener);

        // Shows BuildConfig.VERSION_NAME with a "V " prefix.
        binding.captionFour.setText(String.format("V %s", BuildConfig.VERSION_NAME));
        binding.captionOne.setText(CacheHelper.getTotalCacheSize(this));
        // If no app language has been applied, the label is worked out from the system locale;
        // otherwise it shows the stored current language's name.
        if (!LanguageUtils.isAppliedLanguage()) {
            // Default process
            if (ObjectUtils.isEmpty(AppConfig.getInstance().getLanguages())) {
                binding.captionThree.setText("English");
            } else {
                List<LanguageBean> languageTemp = AppConfig.getInstance().getLanguages();
                // Takes the first configured language whose code is a substring of the lower-cased
                // system locale string. For example, 'fr_fr' matches the code 'fr'. Each
                // non-matching entry before it writes 'English', so the label ends as 'English'
                // when nothing matches.
                for (int i = 0; i < languageTemp.size(); i++) {
                    if (LanguageUtils.getSystemLanguage().toString().toLowerCase().contains(languageTemp.get(i).getCode())) {
                        binding.captionThree.setText(languageTemp.get(i).getName());
                        break;
                    } else {
                        binding.captionThree.setText("English");
                    }
                }
            }
        } else {
            binding.captionThree.setText(AppConfig.getInstance().getCurrentLanguage().getName());
        }


        // Only the message 'ok' triggers a fresh cache-size read. The observer is tied to this
        // activity's lifecycle.
        LiveDataBus.get().with("update_cache", String.class)
                .observe(this, this::onCacheUpdated);

        LiveDataBus.get().with("update_language", LanguageBean.class)
                .observe(this, this::onLanguageChanged);

        // Reads false when the key has never been written.
        if (MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", false)) {
            binding.notificationSwitch.setChecked(true);
        } else {
            binding.notificationSwitch.setChecked(false);
        }
        // Checking stores true right away. Unchecking stores nothing here and opens the dialog
        // instead. The dialog's cancel calls setChecked(true), which fires this listener again and
        // simply stores true once more.
        binding.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    MMKV.defaultMMKV().encode("AGREE_TRAFFIC", isChecked);
                } else {
                    showTrafficDialog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so the label follows AppState whenever the screen returns to the
        // foreground.
        refreshConnectionState();
    }

    private void refreshConnectionState() {
        boolean state = AppState.getInstance().isWarmingDisabled();
        if (state) {
            binding.captionTwo.setText(getResources().getString(R.string.warming_not_enabled));
        } else {
            binding.captionTwo.setText(getResources().getString(R.string.warming_enabled));
        }
    }


    private void onCacheUpdated(String msg) {
        if (msg.equals("ok")) {
            binding.captionOne.setText(CacheHelper.getTotalCacheSize(this));
        }
    }

    private void onLanguageChanged(LanguageBean language) {
        binding.captionThree.setText(language.getName());
    }

    private void onViewClick(View v) {
        // Dispatches on the view id. An id with no case reaches default and throws
        // IllegalStateException.
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            case R.id.rate_me:
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Setting_Rate_Me", "Rate_Me");
                openMarket(mActivity, "com.obneria.castarvpn");
                break;
            case R.id.cache:
            // Both ids open the same cache dialog through GoCode.
            case R.id.caption_one:
                //Refresh cache
                GoCode.gameCacheDialog(this);

                break;
            case R.id.row_one:
                // While the proxy is CONNECTED, the mode screen is reached only through the
                // confirmation dialog. Otherwise the click is logged and the screen opens
                // directly.
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    showSwitchDialog(SelectModeActivity.class);
                } else {
                    // Choose mode
                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "mode_select", "smart_acceleration");
                    SelectModeActivity.start(ActivityUtils.getTopActivity());
                }
                break;
            case R.id.row_three:
                // Same rule as the mode row. With the proxy CONNECTED the language screen is gated
                // by confirmation; otherwise it logs to both analytics helpers and opens.
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    showSwitchDialog(LanguageActivity.class);
                } else {
                    //Switch language
                    Analytics.getInstance().logEvent("switch_language");

                    AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "Setting_Language", "Language");
                    LanguageActivity.start(this);
                }
                break;

            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Confirm keeps the switch off, stores false and, only if the proxy is CONNECTED, posts
     * EVENT_STOP_CONNECT through EventBusHelper. Cancel turns the switch back on and stores true.
     */
    private void showTrafficDialog() {
        XPopup.Builder builder = new XPopup.Builder(SettingActivity.this);
        builder.asCustom(new CustomConfirmDialog(SettingActivity.this,
                getResources().getString(R.string.traffic_dialog_title),
                getResources().getString(R.string.traffic_dialog_desc),
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel),
                new Callback() {
                    @Override
                    public void onConfirm() {
                        binding.notificationSwitch.setChecked(false);
                        MMKV.defaultMMKV().encode("AGREE_TRAFFIC", false);
                        // Disconnect the server
                        if (AppState.proxyState == ProxyState.CONNECTED) {
                            EventBusHelper.INSTANCE.postCode("EVENT_STOP_CONNECT");
                        }
                    }

                    @Override
                    public void onCancel() {
                        binding.notificationSwitch.setChecked(true);
                        MMKV.defaultMMKV().encode("AGREE_TRAFFIC", true);
                    }
                })).show();
    }

    /**
     * Confirm posts TRUE on 'switching_protocols' and then starts the given activity through
     * ActivityUtils. Cancel does nothing, so the target screen is not opened.
     */
    private void showSwitchDialog(Class<? extends Activity> next) {
        ConfirmDialogHelper.INSTANCE.showConfirmDialog(this, this.getString(R.string.server_address_dialog_title),
                SettingActivity.this.getString(R.string.restart_app),
                SettingActivity.this.getString(R.string.yes),
                SettingActivity.this.getString(R.string.no), new Callback() {
                    @Override
                    public void onConfirm() {
                        LiveDataBus.get().with("switching_protocols").postValue(Boolean.TRUE);
                        ActivityUtils.startActivity(next);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public static void openMarket(Context context, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            // NEW_TASK allows the start even when the given context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastHelper.showErrorToast("Jump failure");
        }
    }

}
