/*
 * Singleton for analytics events and for reporting API failures to a log endpoint. logEvent and
 * logLineEvent build a Bundle of string parameters and pass it to Firebase Analytics. The
 * remaining public methods all go through send, which posts the fields to the API log service.
 * Error logs that are waiting to be sent are kept as a JSON array in MMKV under the key
 * error_logs: uploadErrorLogs empties that store first, and send puts back any entry whose upload
 * fails, so a failed entry is tried again on a later upload.
 */
package manager;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.obneria.amanvpn.bean.ErrorLogBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.build.BuildConfig;
import app.net.RxTransformers;
import app.network.api.ApiLogApi;
import observer.ApiObserver;

/**
 * 埋点统计与接口错误日志上报
 */
public class Analytics {

    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        // source and target are sent as empty strings rather than left out.
        logEvent(event, "", "");
    }

    public void logEvent(String event, String source, String target) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("target", target);
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(event, bundle);
    }

    public void logLineEvent(String event, String source, String target, String lineType) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("target", target);
        bundle.putString("line_type", lineType);
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(event, bundle);
    }

    /** 待上报的接口错误 */
    public List<ErrorLogBean> getErrorLogs() {
        // An absent key decodes as "[]", which gives an empty list, and a null result from Gson
        // also becomes an empty, mutable list.
        List<ErrorLogBean> list = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("error_logs", "[]"),
                new TypeToken<List<ErrorLogBean>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void setErrorLogs(List<ErrorLogBean> logs) {
        MMKV.defaultMMKV().encode("error_logs", GsonUtils.toJson(logs));
    }

    /** 上报错误日志；上报前清空队列，失败的重新入队 */
    public void uploadErrorLogs(List<ErrorLogBean> logs) {
        // The store is cleared before sending because failed sends re-queue their entries
        // asynchronously; clearing afterwards could wipe those entries. The list passed in should
        // be a snapshot, such as one returned by getErrorLogs.
        setErrorLogs(new ArrayList<>());
        for (ErrorLogBean log : logs) {
            // Fields map onto send by position: the log time goes into the time slot as a string,
            // and the network type goes into the lineVersion slot.
            send(log.getApi(), log.getCode(), String.valueOf(log.getTime()), log.getMsg(), log.getNetType(), log);
        }
    }

    public void reportLoginError(String api, String code, String responseTime, String msg, String lineVersion) {
        // Passing null as the retry entry means a failed report is not queued again.
        send(api, code, responseTime, msg, lineVersion, null);
    }

    /** 接口耗时记录 */
    public void saveEvent(String module, String event, String value, String clientKey, String clientVersion) {
        // module, event and value travel in the api, code and time slots of the same log request,
        // and clientKey and clientVersion travel in the msg and lineVersion slots.
        send(module, event, value, clientKey, clientVersion, null);
    }

    private void send(String api, String code, String time, String msg, String lineVersion, ErrorLogBean retry) {
        ApiLogApi.Factory.create().reportUpApi(api, code, time, msg, BuildConfig.VERSION_NAME, lineVersion)
                .compose(RxTransformers.handleResult())
                .subscribe(new ApiObserver<Void>() {
                    @Override
                    public void onError(com.obneria.amanvpn.module.http.ApiException e) {
                        super.onError(e);
                        // Only uploads of stored entries are re-queued. The current list is read,
                        // the entry is appended and the list is written back, so the entry lands
                        // after any entries already stored.
                        if (retry != null) {
                            List<ErrorLogBean> list = getErrorLogs();
                            list.add(retry);
                            setErrorLogs(list);
                        }
                    }
                });
    }
}
