// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravivan.sdk.InitConfiguration;
import com.dravivan.sdk.utils.error.InternalError;
import com.dravivan.sdk.utils.log.AdLog;

// Nothing is contacted: init keeps the configuration and answers on the main thread.
public class DravivanAds {
    private static final String SDK_VERSION = "1.0.0";
    private static InitConfiguration configuration;

    private DravivanAds() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void init(InitConfiguration config, InitCallback callback) {
        AdLog.getSingleton().setEnabled(config.isLogEnable());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(config.getAppKey())) {
                callback.onError(new InternalError("app key is empty"));
                return;
            }
            configuration = config;
            callback.onSuccess();
        });
    }
}
