/*
 * Replaces each outgoing request's headers with a fixed set of client identity headers and an MD5
 * signature over them. It chooses the applied or the system language and remaps two codes, picks
 * the version number to send, and adds headers from AppConfig values. It then hashes a string
 * built from the same values in key order. Form fields are copied into a new body for POST, PUT
 * and DELETE, and other methods are sent with no body. Headers already on the request are not
 * carried over, because a fresh Headers.Builder replaces them.
 */
package app.net;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.obneria.amanvpn.common.CommConfig;

import app.build.BuildConfig;
import manager.AppConfig;
import app.support.DateUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    @Override
    @SuppressLint("MissingPermission")
    public Response intercept(Chain chain) throws IOException {
        String language;
        if (LanguageUtils.isAppliedLanguage()) {
            language = LanguageUtils.getAppliedLanguage().getLanguage();
        } else {
            language = LanguageUtils.getSystemLanguage().getLanguage();

        }
        // The device id may be empty; in that case both its header and its field in the signed
        // string are left out.
        String _device = AppConfig.getInstance().getDeviceId();
        // The dots are removed, so "2.2.7" becomes "227".
        String currentVersionName = BuildConfig.VERSION_NAME.replace(".", "");
        RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", currentVersionName);
        int _version;
        // Version codes above 1000 are replaced by CommConfig.APP_VERSION_CODE; for example, 1005
        // sends the constant, while 42 is sent as 42.
        if (BuildConfig.VERSION_CODE > 1000) {
            _version = CommConfig.APP_VERSION_CODE;
        } else {
            _version = BuildConfig.VERSION_CODE;
        }
        // "zh" is sent as "en" and "ja" as "jp"; every other language code is sent unchanged.
        if (language.equals("zh")) {
            language = "en";
        } else if (language.equals("ja")) {
            language = "jp";
        }
        Request oldRequest = chain.request();
        Headers.Builder headers = new Headers.Builder();
        headers.add("_prj_name", "GalleonVPN");
        headers.add("_device_os", "android");
        if (ObjectUtils.isNotEmpty(_device))
            headers.add("_device", _device);
        headers.add("_brand", AppConfig.getInstance().getBrand());
        headers.add("_os_version", DateUtils.getOsVersion());
        headers.add("_version", _version + "");
        headers.add("_version_show", BuildConfig.VERSION_NAME);
        headers.add("_sn", AppConfig.getInstance().getSn());
        headers.add("_oem", "telega");
        headers.add("_language", language);
        headers.add("_timestamp", (System.currentTimeMillis() / 1000) + "");
        headers.add("_session", AppConfig.getInstance().getSession());
        headers.add("_time_none", AppConfig.getInstance().getTimeNone());
        headers.add("_sim_area", AppConfig.getInstance().getSimArea());
        String sign;
        // The signed string lists key=value pairs in alphabetical key order joined by "&", with
        // the salt appended directly and the whole string lowercased before hashing. _time_none
        // and _sim_area are sent but not signed. Any change to a signed header value needs the
        // same change here.
        if (ObjectUtils.isNotEmpty(_device))
            sign = EncryptUtils.encryptMD5ToString(("_brand=" + AppConfig.getInstance().getBrand()
                    + "&_device=" + _device
                    + "&_device_os=android"
                    + "&_language=" + language
                    + "&_oem=telega&_os_version=" + DateUtils.getOsVersion()
                    + "&_prj_name=GalleonVPN"
                    + "&_session=" + AppConfig.getInstance().getSession()
                    + "&_sn=" + AppConfig.getInstance().getSn()
                    + "&_timestamp=" + (System.currentTimeMillis() / 1000)
                    + "&_version=" + _version
                    + "&_version_show=2.2.7"
                    + "SIGN_SALT_PLACEHOLDER").toLowerCase());
        else
            sign = EncryptUtils.encryptMD5ToString(("_brand=" + AppConfig.getInstance().getBrand()
                    + "&_device_os=android"
                    + "&_language=" + language
                    + "&_oem=telega&_os_version=" + DateUtils.getOsVersion()
                    + "&_prj_name=GalleonVPN"
                    + "&_session=" + AppConfig.getInstance().getSession()
                    + "&_sn=" + AppConfig.getInstance().getSn()
                    + "&_timestamp=" + (System.currentTimeMillis() / 1000)
                    + "&_version=" + _version
                    + "&_version_show=2.2.7"
                    + "SIGN_SALT_PLACEHOLDER").toLowerCase());
        headers.add("_sign", sign);
        headers.add("t_test", "0");
        // Form fields are gathered into a HashMap. A repeated field name keeps only its last
        // value, and field order in the rebuilt body follows the map, not the original order.
        Map<String, String> bodyMap = new HashMap<>();
        RequestBody requestBody1 = oldRequest.body();
        // Only FormBody content is copied. A body of any other type becomes an empty form body on
        // POST, PUT and DELETE.
        if (requestBody1 instanceof FormBody) {
            for (int i = 0; i < ((FormBody) requestBody1).size(); i++) {
                bodyMap.put(((FormBody) requestBody1).name(i), ((FormBody) requestBody1).value(i));
            }
        }
        FormBody.Builder formBody = new FormBody.Builder();
        for (String s : bodyMap.keySet()){
            // FormBody values are never null, so this check does not throw for copied fields.
            formBody.add(s, Objects.requireNonNull(bodyMap.get(s)));
        }
        // POST, PUT and DELETE keep their method and get the rebuilt form body.
        if ("POST".equals(oldRequest.method())
                || "PUT".equals(oldRequest.method())
                || "DELETE".equals(oldRequest.method())) {
            Request request = new Request.Builder().url(oldRequest.url())
                    .headers(headers.build()).method(oldRequest.method(), formBody.build()).build();
            return chain.proceed(request);
        } else {
            // Request.Builder defaults to GET, so every other method is sent as GET with no body.
            Request request = new Request.Builder()
                    .url(oldRequest.url())
                    .headers(headers.build())
                    .build();
            return chain.proceed(request);
        }
    }
}
