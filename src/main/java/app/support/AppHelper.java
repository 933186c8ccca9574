/*
 * Static helpers for UI and data lookups. They pick locale-specific server and game line lists out
 * of JSON kept in AppState, resolve country and city names for a speed line, and build the fixed
 * feedback, menu and share option lists. They also report the network type, a device hash and
 * install-age analytics events. The locale lookups share one mapping: traditional-Chinese lists
 * only for zh-TW, and the English list for any other or unlisted language.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.pinterest.Pinterest;
import cn.sharesdk.whatsapp.WhatsApp;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.obneria.amanvpn.R;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.FeedbackBean;
import com.obneria.amanvpn.bean.GameLineBean;
import com.obneria.amanvpn.bean.LanguageBean;
import com.obneria.amanvpn.bean.LanguageGameBean;
import com.obneria.amanvpn.bean.LanguageLineBean;
import com.obneria.amanvpn.bean.MineBean;
import com.obneria.amanvpn.bean.ShareBean;
import com.obneria.amanvpn.bean.SpeedLineBean;
import com.facebook.FacebookSdk;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import manager.AppConfig;
import manager.AppState;
import manager.VersionConfig;

public class AppHelper {
    /**
     * Colours only the first occurrence of mHighlightStr inside mTxtHighlight and puts the whole
     * text on the view; for text "Read the Terms" and highlight "Terms", indexOf gives 9, so
     * characters 9 to 14 turn #4d71ee.
     */
    public static void highlightText(TextView textView, String mHighlightStr, String mTxtHighlight) {

        int startIndex = mTxtHighlight.indexOf(mHighlightStr);

        int endIndex = startIndex + mHighlightStr.length();

        // startIndex -1 means the highlight is absent; endIndex 0 can only come from an empty
        // highlight, which indexOf finds at 0, so in both cases the view keeps its current text.
        if (endIndex == 0 || startIndex == -1) {
            return;
        }


        SpannableStringBuilder textSpanner = new SpannableStringBuilder();

        textSpanner.append(mTxtHighlight);

        // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text later inserted at
        // either edge of the span.
        textSpanner.setSpan(new ForegroundColorSpan(Color.parseColor("#4d71ee")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(textSpanner);
    }

    /**
     * Reads a whole asset into one string with no line breaks, because readLine strips them and
     * nothing is appended between lines; on an IOException the text read so far, possibly empty,
     * is returned.
     */
    private static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();

        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and with it the asset stream, on both normal and
        // failed reads.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Picks the server line list for a locale: type "video_line" reads the video line JSON from
     * AppState, and any other value reads the general line JSON; the parsed bean must not be null
     * because the switch calls its getters directly.
     */
    private static List<CountryBean> getLocalizedCountries(java.util.Locale locale, String type) {
        String content;

        if (type.equals("video_line")) {
            content = AppState.getInstance().getVideoLineJson();
        } else {
            content = AppState.getInstance().getLineJson();
        }
        List<CountryBean> list;
        LanguageLineBean bean = GsonUtils.fromJson(content, LanguageLineBean.class);
        LogUtils.i("CODE", locale.getCountry());
        // Unlisted languages fall to the English list through default; for zh only country TW gets
        // the Taiwan list, so zh-CN also returns English. Both "ja" and "jp" map to the Japanese
        // list, and "in" is the code Locale reports for Indonesian.
        switch (locale.getLanguage()) {
            case "en":
            default:
                list = bean.getEns();
                break;
            case "zh":
                if (locale.getCountry().equals("TW")) {
                    list = bean.getTws();
                } else {
                    list = bean.getEns();
                }
                break;
            case "fr":
                list = bean.getFrs();
                break;
            case "es":
                list = bean.getEss();
                break;
            case "in":
                list = bean.getIns();
                break;
            case "ja":
            case "jp":
                list = bean.getJas();
                break;
            case "ar":
                list = bean.getArs();
                break;
            case "ru":
                list = bean.getRus();
                break;
            case "fil":
                list = bean.getFils();
                break;
            case "fa":
                list = bean.getFas();
                break;
            case "hi":
                list = bean.getHis();
                break;

        }
        return list;
    }

    /**
     * Ids are 0, 1, 3, 4 and 5 with no 2, so callers must match options by id rather than by list
     * position; every option starts unselected.
     */
    public static List<FeedbackBean> getFeedbackOptions(Activity activity) {
        List<FeedbackBean> options = new ArrayList<>();
        options.add(new FeedbackBean(0, activity.getResources().getString(R.string.feedback_type_connect), false));
        options.add(new FeedbackBean(1, activity.getResources().getString(R.string.feedback_type_speed), false));
        options.add(new FeedbackBean(3, activity.getResources().getString(R.string.feedback_type_payment), false));
        options.add(new FeedbackBean(4, activity.getResources().getString(R.string.feedback_type_account), false));
        options.add(new FeedbackBean(5, activity.getResources().getString(R.string.feedback_type_other), false));
        return options;
    }

    /**
     * Uses the same language mapping as getLocalizedCountries, applied to the game line JSON,
     * which is parsed again on every call.
     */
    public static List<GameLineBean> getLocalizedGameLines(Locale locale) {
        String content = AppState.getInstance().getGameLineJson();
        List<GameLineBean> list;
        LanguageGameBean bean = GsonUtils.fromJson(content, LanguageGameBean.class);
        LogUtils.i("CODE", locale.getCountry());
        switch (locale.getLanguage()) {
            case "en":
            default:
                list = bean.getEns();
                break;
            case "zh":
                if (locale.getCountry().equals("TW")) {
                    list = bean.getTws();
                } else {
                    list = bean.getEns();
                }
                break;
            case "fr":
                list = bean.getFrs();
                break;
            case "es":
                list = bean.getEss();
                break;
            case "in":
                list = bean.getIns();
                break;
            case "ja":
            case "jp":
                list = bean.getJas();
                break;
            case "ar":
                list = bean.getArs();
                break;
            case "ru":
                list = bean.getRu();
                break;
            case "fil":
                list = bean.getFils();
                break;
            case "fa":
                list = bean.getFas();
                break;
            case "hi":
                list = bean.getHis();
                break;
        }
        return list;
    }

    /**
     * Returns the city of the first localized game line whose city id equals the speed line's, or
     * an empty string when none matches; each game line must have a non-null city id because
     * equals is called on it.
     */
    public static String getCityName(SpeedLineBean speedLineBean, Locale locale) {
        for (GameLineBean game : getLocalizedGameLines(locale)) {
            if (game.getCityId().equals(speedLineBean.getCityId())) {
                return game.getCity();
            }
        }
        return "";
    }

    /**
     * Finds the country with the speed line's country id, then returns its name when the city id
     * is "smart", otherwise the name of the matching city in that country's city list; countryId
     * "JP" with cityId "smart" gives the localized country name, and no match at all gives an
     * empty string.
     */
    public static String getLocationName(SpeedLineBean speedLineBean, Locale locale, String type) {
        List<CountryBean> countries = getLocalizedCountries(locale, type);
        for (int i = 0; i < countries.size(); i++) {
            // The search goes on past a country whose cities don't match, so a later entry with
            // the same country id can still supply the city.
            if (speedLineBean.getCountryId().equals(countries.get(i).getCountryId())) {
                if ("smart".equals(speedLineBean.getCityId())) {
                    return countries.get(i).getCountry();
                }
                for (int j = 0; j < countries.get(i).getCityList().size(); j++) {
                    if (speedLineBean.getCityId().equals(countries.get(i).getCityList().get(j).getCityId())) {
                        return countries.get(i).getCityList().get(j).getCity();
                    }
                }
            }
        }
        return "";
    }

    // Icon resource for the current app language
    public static int getLanguageIconRes() {
        // Uses the language the app applied if there is one, otherwise the system language;
        // unlisted languages and zh outside TW get the English icon.
        Locale locale = LanguageUtils.isAppliedLanguage() ? LanguageUtils.getAppliedLanguage() : LanguageUtils.getSystemLanguage();
        LogUtils.i("语言", locale.getLanguage());
        switch (locale.getLanguage()) {
            case "en":
            default:
                return R.mipmap.language_en;
            case "zh":
                if (locale.getCountry().equals("TW")) {
                    return R.mipmap.language_tw;
                } else {
                    return R.mipmap.language_en;
                }
            case "fr":
                return R.mipmap.language_fr;
            case "es":
                return R.mipmap.language_es;
            case "in":
                return R.mipmap.language_in;
            case "ja":
            case "jp":
                return R.mipmap.language_jp;
            case "ar":
                return R.mipmap.language_ar;
            case "ru":
                return R.mipmap.language_ru;
            case "fil":
                return R.mipmap.language_fil;
            case "fa":
                return R.mipmap.language_fa;
            case "hi":
                return R.mipmap.language_hi;
        }
    }

    /**
     * Parses assets/language.json as a list of LanguageBean and stores whatever Gson returns in
     * AppConfig, so AppConfig's language list reflects the file only after this call.
     */
    public static void loadLanguageConfig(Context context) {
        String json = readAssetText(context, "language.json");
        List<LanguageBean> list = GsonUtils.fromJson(json, new TypeToken<List<LanguageBean>>() {

        }.getType());
        AppConfig.getInstance().setLanguages(list);
    }

    /**
     * Parses caller-supplied line JSON and returns the list for the applied or system language,
     * using the same mapping as getLocalizedCountries; the raw content is printed to standard
     * output first.
     */
    public static List<CountryBean> parseCountryList(String content) {
        System.out.println("线路列表：" + content);
        LanguageLineBean bean = GsonUtils.fromJson(content, LanguageLineBean.class);
        Locale locale = LanguageUtils.isAppliedLanguage() ? LanguageUtils.getAppliedLanguage() : LanguageUtils.getSystemLanguage();

        switch (locale.getLanguage()) {
            case "en":
            default:
                return bean.getEns();

            case "zh":
                if (locale.getCountry().equals("TW")) {
                    return bean.getTws();
                } else {
                    return bean.getEns();

                }

            case "fr":
                return bean.getFrs();

            case "es":
                return bean.getEss();

            case "in":
                return bean.getIns();

            case "ja":
            case "jp":
                return bean.getJas();

            case "ar":
                return bean.getArs();

            case "ru":
                return bean.getRus();

            case "fil":
                return bean.getFils();

            case "fa":
                return  bean.getFas();

            case "hi":
                return  bean.getHis();


        }

    }

    public static String getDeviceFingerprint() {
        // Joins thirteen Build fields with "-" and returns the lowercase MD5 hex of the result, so
        // repeated calls on the same device build give the same value.
        String fingerprint = Build.BOARD + "-" +
                Build.BRAND + "-" +
                Build.CPU_ABI + "-" +
                Build.DEVICE + "-" +
                Build.DISPLAY + "-" +
                Build.HOST + "-" +
                Build.ID + "-" +
                Build.MANUFACTURER + "-" +
                Build.MODEL + "-" +
                Build.PRODUCT + "-" +
                Build.TAGS + "-" +
                Build.TYPE + "-" +
                Build.USER;
        return EncryptUtils.encryptMD5ToString(fingerprint).toLowerCase();
    }

    /**
     * Builds the profile menu in display order, where ids are fixed action keys and not positions.
     * The ads entry, id 11, is added second only when the config's video switch equals "1", so the
     * config must already be loaded because getConfig() and getVideoSwitch() are dereferenced.
     */
    public static List<MineBean> getMineMenuItems(Activity activity) {
        List<MineBean> items = new ArrayList<>();
        items.add(new MineBean(0, R.mipmap.mine_account, activity.getResources().getString(R.string.mine_account)));
        if (AppConfig.getInstance().getConfig().getVideoSwitch().equals("1")){
            items.add(new MineBean(11, R.mipmap.mine_ads, activity.getResources().getString(R.string.mine_ads)));
        }


        items.add(new MineBean(1, R.mipmap.mine_feedback, activity.getResources().getString(R.string.mine_feedback)));
        items.add(new MineBean(2, R.mipmap.mine_feedback, activity.getResources().getString(R.string.issue)));
        items.add(new MineBean(3, R.mipmap.mine_about, activity.getResources().getString(R.string.important_announcement)));
        items.add(new MineBean(6, R.mipmap.mine_account, activity.getResources().getString(R.string.coupon)));
        items.add(new MineBean(12, R.mipmap.mine_vpn_security, activity.getResources().getString(R.string.mine_vpn_security)));
        items.add(new MineBean(4, R.mipmap.mine_about, activity.getResources().getString(R.string.mine_about)));
        items.add(new MineBean(10, R.mipmap.mine_share, activity.getResources().getString(R.string.mine_share)));
        items.add(new MineBean(5, R.mipmap.mine_settings, activity.getResources().getString(R.string.mine_settings)));

        return items;
    }

    public static String getNetworkTypeName() {
        // Maps the NetworkUtils type to a label; every type not listed, including no network or
        // unknown, falls to the default and reads "WIFI".
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            case NETWORK_ETHERNET:
                return "ETHERNET";
            case NETWORK_WIFI:
            default:
                return "WIFI";
        }
    }

    /**
     * Returns the first configured country with the given id; when none matches it falls back to
     * the first country in the list, and only an empty list gives null. Each configured country
     * needs a non-null id because equals is called on it.
     */
    public static CountryBean findCountryById(String countryId) {
        List<CountryBean> countryBeans = VersionConfig.getInstance().getCountries();
        for (CountryBean bean : countryBeans) {
            if (bean.getCountryId().equals(countryId))
                return bean;
        }
        if (countryBeans.size() == 0) return null;
        return countryBeans.get(0);
    }

    /**
     * Takes Base64 text, Base64-decodes it, AES/CBC/PKCS7-decrypts it with the key and IV bytes
     * built below, and turns the plaintext bytes back into a string.
     */
    public static String decryptString(String source) {
        byte[] b = ConvertUtils.string2Bytes(source);
        byte[] keyBytes = ConvertUtils.string2Bytes("REPLACE_WITH_KEY");
        byte[] ivBytes = ConvertUtils.string2Bytes("REPLACE_WITH_KEY");
        byte[] sourceBytes = EncryptUtils.decryptBase64AES(b, keyBytes, "AES/CBC/PKCS7PADDING", ivBytes);
        return ConvertUtils.bytes2String(sourceBytes);
    }

    /**
     * Share targets come in display order with ids 0, 2, 3 and 4; each carries the ShareSDK
     * platform object looked up by that platform's name.
     */
    public static List<ShareBean> getShareItems(Activity activity) {
        List<ShareBean> items = new ArrayList<>();
        items.add(new ShareBean(0, R.mipmap.share_facebook, "Facebook", ShareSDK.getPlatform(Facebook.NAME)));
        items.add(new ShareBean(2, R.mipmap.share_instagram, "Instagram", ShareSDK.getPlatform(Instagram.NAME)));
        items.add(new ShareBean(3, R.mipmap.share_pinterest, "Pinterest", ShareSDK.getPlatform(Pinterest.NAME)));
        items.add(new ShareBean(4, R.mipmap.share_whatsapp, "WhatsApp", ShareSDK.getPlatform(WhatsApp.NAME)));
        return items;
    }

    public static void doNothing() {
        // no-op
    }

    public static void trackInstallAge() {
        // Uses the Facebook SDK's application context, so that SDK must be initialised before this
        // runs.
        PackageManager packageManager = FacebookSdk.getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(AppUtils.getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Without package info there is no install time, so nothing is logged.
        if (packageInfo == null) return;
        long firstInstallTime = packageInfo.firstInstallTime;
        // Logs at most one event, and only when the DateUtils day count for the install time is
        // exactly 1, 3, 7, 15 or 30; day 1 logs open_nextday and the others log
        // install_afterNdays. The count is worked out again for each comparison.
        if (DateUtils.getExpiredDays(firstInstallTime) == 1)
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "open_app", "oneday", "open_nextday");
        else if (DateUtils.getExpiredDays(firstInstallTime) == 3)
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "Install_Time", "app_install_after3days", "install_after3days");
        else if (DateUtils.getExpiredDays(firstInstallTime) == 7)
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "Install_Time", "app_install_after7days", "install_after7days");
        else if (DateUtils.getExpiredDays(firstInstallTime) == 15)
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "Install_Time", "app_install_after15days", "install_after15days");
        else if (DateUtils.getExpiredDays(firstInstallTime) == 30)
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "Install_Time", "app_install_after30days", "install_after30days");
    }

    /**
     * Returns true for a SIM country of MO, TW, HK or CN, and also for an empty SIM country; every
     * other code returns false.
     */
    public static boolean isChineseRegion() {
        String simCountry = SimCountryHelper.getSimCountry();
        switch (simCountry) {
            case "MO":
            case "TW":
            case "HK":
            case "CN":
            case "":
                return true;

            default:
                return false;
        }
    }
}
