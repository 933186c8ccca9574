/*
 * Rewrites each HTTP response into a normalized JSON body after reporting status failures. The
 * request proceeds, the whole body is read as a string, and a non-2xx status is reported either as
 * a login error or as an error log entry. A successful status instead uploads any error logs
 * already stored by the same analytics singleton. The body is then parsed as a code/msg/data
 * envelope, and long data strings are run through the config decoder except on the
 * country-city-line endpoint. The result is rebuilt as JSON, with data embedded as an array, an
 * object or a plain string.
 */
package app.net;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.base.BaseResponseBean;
import com.obneria.amanvpn.bean.ErrorLogBean;
import com.obneria.amanvpn.module.gsonutils.MGson;
import com.google.gson.reflect.TypeToken;

import manager.Analytics;
import app.support.AppHelper;
import app.support.ConfigDecoder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        Response response = chain.proceed(request);
        String apiUrl = request.url().toString();
        // Reading the body consumes it, so the response must be returned with a new body, which is
        // built at the end.
        String content = response.body().string();
        //接收到的response不是2开头的错误代码，
        if (!response.isSuccessful()) {
            // Failures on the login endpoint go to the dedicated login-error report instead of the
            // generic error log list.
            if (apiUrl.contains("/v2/auth/login")) {
                Analytics.getInstance().reportLoginError("v2/auth/login", response.code() + "", "-1", "状态码错误", "");
            } else {

                List<ErrorLogBean> list = new ArrayList<>();
                // The timestamp is in whole seconds: for example, 5500 milliseconds divided by
                // 1000 gives 5.
                list.add(new ErrorLogBean(TimeUtils.getNowMills()
                        / 1000, AppHelper.getNetworkTypeName(), response.code() + "", apiUrl, "状态码错误"));
                Analytics.getInstance().uploadErrorLogs(list);
            }
        } else {

            // A successful response shows the network works again, so any logs queued earlier are
            // uploaded now.
            List<ErrorLogBean> list = Analytics.getInstance().getErrorLogs();
            if (ObjectUtils.isNotEmpty(list) && list.size() > 0) {
                Analytics.getInstance().uploadErrorLogs(list);
            }

        }

        Type type = new TypeToken<BaseResponseBean<String>>() {
        }.getType();
        BaseResponseBean data = MGson.newGson().fromJson(content, type);
        String strdata = (String) data.getData();
        try {
            // Only data longer than 10 characters is decoded, so short values such as "[]" or "ok"
            // pass through unchanged.
            if (strdata.length() > 10) {
                if (!request.url().url().toString().contains("get_country_city_line"))
                    data.setData(ConfigDecoder.decodeConfig((String) data.getData()));
            }

        } catch (Exception ex) {
            // A decoding failure is only printed, and data keeps the value it was received with.
            ex.printStackTrace();
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", data.getCode());
            jsonObject.put("msg", data.getMsg());
            // Data is copied only when code is 0 and data is non-null; otherwise the rebuilt body
            // carries just code and msg.
            if (data.getCode() == 0 && data.getData() != null) {
                // The first character picks the type: "[" gives an array and "{" gives an object.
                // If parsing fails, the catch below leaves only code and msg.
                if (((String) data.getData()).startsWith("[")) {
                    JSONArray arr = new JSONArray((String) data.getData());
                    jsonObject.put("data", arr);
                } else if (((String) data.getData()).startsWith("{")) {
                    JSONObject obj = new JSONObject((String) data.getData());
                    jsonObject.put("data", obj);
                } else {
                    jsonObject.put("data", data.getData());
                }

            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }


        // The content type of the original body is kept for the replacement body.
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), jsonObject.toString());
        return response.newBuilder().body(responseBody).build();

    }
}
