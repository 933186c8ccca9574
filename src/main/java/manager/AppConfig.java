/*
 * Singleton front for settings kept in MMKV, plus a few in-memory static flags. Each getter reads
 * the default MMKV store when called and supplies a fallback when the key is missing: an empty
 * string, false, DNS mode 0, or a newly built default object for beans stored as JSON. The login
 * info, switches and languages are stored as Gson JSON strings and parsed again on every read, so
 * changes to a returned object are not saved unless it is passed back to its setter. The device
 * identity comes from the system Android ID, or else from a random install id that is generated
 * once and kept.
 */
package manager;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.obneria.amanvpn.bean.ConfigBean;
import com.obneria.amanvpn.bean.InitBean;
import com.obneria.amanvpn.bean.LanguageBean;
import com.obneria.amanvpn.bean.LoginBean;
import com.obneria.amanvpn.common.Constant;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

import app.support.SimCountryHelper;

/**
 * 应用配置：登录信息与会话、开关配置、语言、DNS、分应用列表、设备信息（保存在 MMKV）
 */
public class AppConfig {

    /** VPN 已初始化 */
    public static boolean initialized;
    /** 主界面在前台 */
    public static boolean isMainActive;
    /** 快捷开关通过事件连接 */
    public static boolean enableTCP;
    /** 使用移动网络时代替 Wi-Fi 名称 */
    public static final String mobileNetwork = "mobile_network";

    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty stored session; setSession(null) stores "" and so counts as
        // logged out.
        return !getSession().isEmpty();
    }

    /** 是否同意隐私政策 */
    public boolean isAgreed() {
        return kv().decodeBool("agreed", false);
    }

    public void setAgreed(boolean agreed) {
        kv().encode("agreed", agreed);
    }

    public boolean canConnect() {
        // Reads only the in-memory initialized flag, which starts as false in each new process.
        return initialized;
    }

    public void setAutoConnect(boolean autoConnect) {
        kv().encode("auto_connect", autoConnect);
    }

    public boolean isNeedLogin() {
        return kv().decodeBool("need_login", false);
    }

    public void setNeedLogin(boolean needLogin) {
        kv().encode("need_login", needLogin);
    }

    /** DNS 设置：DNS_MODEL 0 为自动，否则使用 DNS_LIST */
    public boolean isDefaultDns() {
        // Any non-zero mode, such as 1 or 2, counts as custom DNS.
        return kv().decodeInt("DNS_MODEL", 0) == 0;
    }

    public List<String> getDnsList() {
        List<String> list = new ArrayList<>();
        // String.split treats SPLIT_STR as a regular expression. Empty pieces from an unset value
        // or doubled separators are skipped, so an unset list gives an empty list.
        for (String dns : kv().decodeString("DNS_LIST", "").split(Constant.SPLIT_STR)) {
            if (!dns.isEmpty()) {
                list.add(dns);
            }
        }
        return list;
    }

    public String getSession() {
        return kv().decodeString("session", "");
    }

    /** 保存新会话，旧会话留作登录失败时恢复 */
    public void setSession(String session) {
        // The current session must be copied to last_session before it is overwritten. Calling
        // this twice with the same value leaves last_session equal to session.
        kv().encode("last_session", getSession());
        kv().encode("session", session == null ? "" : session);
    }

    public String getLastSession() {
        return kv().decodeString("last_session", "");
    }

    public void saveLoginBean(LoginBean bean) {
        kv().encode("login_bean", GsonUtils.toJson(bean));
    }

    public LoginBean getLoginInfo() {
        // Gson returns null for a missing or empty JSON string, and that null is replaced by an
        // empty LoginBean.
        LoginBean bean = GsonUtils.fromJson(kv().decodeString("login_bean", ""), LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    public void setConfig(ConfigBean config) {
        kv().encode("config", GsonUtils.toJson(config));
    }

    public ConfigBean getConfig() {
        ConfigBean bean = GsonUtils.fromJson(kv().decodeString("config", ""), ConfigBean.class);
        // When nothing has been saved, the defaults are "0" for both switches and an empty pay
        // help text.
        return bean == null ? new ConfigBean("0", "0", "") : bean;
    }

    public InitBean getAppInfo() {
        InitBean bean = GsonUtils.fromJson(kv().decodeString("app_info", ""), InitBean.class);
        // No method in this class writes app_info.
        return bean == null ? new InitBean() : bean;
    }

    public void setLanguages(List<LanguageBean> languages) {
        kv().encode("languages", GsonUtils.toJson(languages));
    }

    public List<LanguageBean> getLanguages() {
        List<LanguageBean> list = GsonUtils.fromJson(kv().decodeString("languages", "[]"),
                new TypeToken<List<LanguageBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setCurrentLanguage(LanguageBean language) {
        kv().encode("language", GsonUtils.toJson(language));
    }

    public LanguageBean getCurrentLanguage() {
        // Unlike the other getters, this returns null when no language has been saved.
        return GsonUtils.fromJson(kv().decodeString("language", ""), LanguageBean.class);
    }

    /** 智能模式下走 VPN 的应用包名，逗号分隔 */
    public String getAllowedApps() {
        return kv().decodeString("allowed_apps", "");
    }

    public void setAllowedApps(String packages) {
        kv().encode("allowed_apps", packages);
    }

    public String getExcludedApps() {
        return kv().decodeString("excluded_apps", "");
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        // Falls back to the install id from getSn when ANDROID_ID is null or empty.
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? getSn() : id;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    /** 本机安装序列号 */
    public String getSn() {
        String sn = kv().decodeString("sn", "");
        if (sn.isEmpty()) {
            // Generated once as a random UUID with its dashes removed, giving 32 hex characters.
            // It is saved so later calls return the same value.
            sn = UUID.randomUUID().toString().replace("-", "");
            kv().encode("sn", sn);
        }
        return sn;
    }

    public String getTimeNone() {
        // Returns a zone id such as "Asia/Tokyo", not an offset.
        return TimeZone.getDefault().getID();
    }

    public String getSimArea() {
        return SimCountryHelper.getSimCountry();
    }
}
