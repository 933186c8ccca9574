/*
 * Persists the signed-in user in the default MMKV store as JSON, together with the login type, the
 * payment switch and a country code. isLoggedIn needs both a stored user and AppConfig's own login
 * flag, so clearing either one makes the session count as logged out.
 */
package manager;

import com.blankj.utilcode.util.GsonUtils;
import com.obneria.amanvpn.bean.UserBean;
import com.tencent.mmkv.MMKV;

/**
 * 当前登录用户：用户信息、登录方式、购买开关
 */
public class UserSession {

    private static final UserSession instance = new UserSession();

    public static UserSession getInstance() {
        return instance;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public UserBean getUserInfo() {
        return GsonUtils.fromJson(kv().decodeString("user_info", ""), UserBean.class);
    }

    /** null 表示退出登录 */
    public void setUserInfo(UserBean user) {
        // Logging out writes an empty string instead of deleting the key, and isLoggedIn then
        // depends on getUserInfo yielding null for it.
        kv().encode("user_info", user == null ? "" : GsonUtils.toJson(user));
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null && AppConfig.getInstance().isLoggedIn();
    }

    public boolean isPayEnabled() {
        return kv().decodeBool("pay_enabled", false);
    }

    public void setPayEnabled(boolean enabled) {
        kv().encode("pay_enabled", enabled);
    }

    /** 1 为 Google 登录，2 为邮箱登录，3 为游客登录 */
    public int getLoginType() {
        // Returns 0 when never set, which matches none of the three documented types, so isVisitor
        // is false until a login stores one.
        return kv().decodeInt("login_type", 0);
    }

    public void setLoginType(int type) {
        kv().encode("login_type", type);
    }

    public boolean isVisitor() {
        return getLoginType() == 3;
    }

    public String getCountryCode() {
        return kv().decodeString("country_code", "");
    }
}
