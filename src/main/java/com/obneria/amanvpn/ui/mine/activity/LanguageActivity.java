/*
 * Lets the user pick the app language from the list AppConfig provides. Tapping an entry that is
 * not yet selected marks it as the only selection and calls switchLanguage. switchLanguage resets
 * AQApplication.appState, maps the entry's code to a Locale and logs analytics for most codes.
 * applyLocale applies the locale, stores the bean in AppConfig and posts it on the
 * "update_language" bus channel. For every listed code, all activities are then finished and
 * MainBottomActivity is started so the UI is rebuilt in the new language.
 */
package com.obneria.amanvpn.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ActivityLanguageSettingBinding;
import manager.Analytics;
import manager.AppConfig;
import app.support.AnalyticsLogger;
import app.support.AppHelper;
import update.UpdateViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obneria.amanvpn.AQApplication;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.base.BaseActivity;
import com.obneria.amanvpn.bean.LanguageBean;
import com.obneria.amanvpn.common.LiveDataBus;
import com.obneria.amanvpn.ui.main.home.MainBottomActivity;
import com.obneria.amanvpn.ui.mine.adapter.LanguageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageSettingBinding> {
    private UpdateViewModel viewModel = new UpdateViewModel();
    private LanguageAdapter adapter;
    /**
     * Filled once in initView from AppConfig and handed to the adapter, which serves the items
     * read in onItemClick.
     */
    private List<LanguageBean> languages = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = this::onClick;

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the entry that is already selected returns at once, so it causes no state reset,
        // locale change or restart.
        if (this.adapter.getItem(position).isSelect()) return;
        // Marks only the tapped item as selected. The list is not refreshed here; the switch that
        // follows rebuilds the screens for listed codes.
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            if (position == i) {
                this.adapter.getItem(position).setSelect(true);
            } else {
                this.adapter.getItem(i).setSelect(false);
            }
        }
        switchLanguage(this.adapter.getItem(position));
    }

    private void onClick(View v) {
        // Any id other than iv_hint throws IllegalStateException, so only the back view may use
        // clickListener.
        switch (v.getId()) {
            case R.id.iv_hint:
                finish();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, LanguageActivity.class);
        mActivity.startActivity(intent);
    }

    private void switchLanguage(LanguageBean bean) {
        // The reset happens before the code is read, so it takes place for every code, including
        // ones handled by the fallback.
        AQApplication.appState.reset();
        String code = bean.getCode();
        // Codes map to fixed locales, for example "ar" to ar_EG and "in" to in_ID. "ja" and "jp"
        // share one branch. "de" applies Locale.GERMANY without logging any event. "tw" uses the
        // three-argument logEvent.
        switch (code) {
            case "en":
                Analytics.getInstance().logEvent("switch_en");
                applyLocale(Locale.US, bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_english", "Language_English");
                break;
            case "ar":
                Analytics.getInstance().logEvent("switch_ar");
                applyLocale(new Locale("ar", "EG"), bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_ar", "Language_AR");
                break;
            case "in":
                Analytics.getInstance().logEvent("switch_in");
                applyLocale(new Locale("in", "ID"), bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_indonesia", "Language_Indonesia");
                break;
            case "de":
                applyLocale(Locale.GERMANY, bean);
                break;
            case "ru":
                Analytics.getInstance().logEvent("switch_ru");
                applyLocale(new Locale("ru", "RU"), bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_ru", "Language_RU");
                break;
            case "ja":
            case "jp":
                Analytics.getInstance().logEvent("switch_jp");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_ja", "Language_JA");
                applyLocale(Locale.JAPAN, bean);
                break;
            case "tw":
                Analytics.getInstance().logEvent("switch_tw", "", "");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_tw", "Language_Tw");
                applyLocale(Locale.TRADITIONAL_CHINESE, bean);
                break;
            case "fr":
                Analytics.getInstance().logEvent("switch_fr");
                applyLocale(Locale.FRANCE, bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_fr", "Language_FR");
                break;
            case "fil":
                Analytics.getInstance().logEvent("switch_fil");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_fil", "Language_PH");
                applyLocale(new Locale("fil", "PH"), bean);
                break;
            case "fa":
                Analytics.getInstance().logEvent("switch_fa");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_fa", "Language_IR");
                applyLocale(new Locale("fa", "IR"), bean);
                break;
            case "es":
                Analytics.getInstance().logEvent("switch_es");
                applyLocale(new Locale("es", "ES"), bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_es", "Language_ES");
                break;
            case "hi":
                Analytics.getInstance().logEvent("switch_hi");
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_hi", "Language_IN");
                applyLocale(new Locale("hi", "IN"), bean);
                break;
            default:
                // Unknown codes fall back to English without restarting the activities
                Analytics.getInstance().logEvent("switch_en");
                applyLocale(Locale.US, bean);
                AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "click_type", "switch_language_english", "Language_English");
                return;
        }
        // Only the listed cases reach this point. Finishing every activity and starting
        // MainBottomActivity again makes all screens load resources under the new locale.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(MainBottomActivity.class);
    }

    private void applyLocale(Locale locale, LanguageBean bean) {
        // The locale is applied first, then the bean is stored in AppConfig and posted on the bus,
        // so observers of "update_language" see the config already updated.
        LanguageUtils.applyLanguage(locale);
        AppConfig.getInstance().setCurrentLanguage(bean);
        // Observers receive the whole LanguageBean, not just its code.
        LiveDataBus.get().with("update_language").setValue(bean);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar);
        binding.titleView.titleText.setText(getResources().getString(R.string.set_language));
        binding.titleView.backButton.setOnClickListener(clickListener);
        binding.titleView.rightIcon.setVisibility(View.GONE);
        // The config's languages are added to a list that the adapter then displays. Their
        // selection flags come from the beans themselves, since this code sets no initial
        // selection.
        languages.addAll(AppConfig.getInstance().getLanguages());
        adapter = new LanguageAdapter(languages);
        binding.listView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

}
