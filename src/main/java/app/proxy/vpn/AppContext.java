/*
 * Keeps the application context for the engine and looks up the foreground activity on request.
 * getContext returns null until setContext has run.
 */
package app.proxy.vpn;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 引擎使用的上下文
 */
final class AppContext {

    private static Context context;

    static void setContext(Context context) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // held.
        AppContext.context = context.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }

    //前台界面，用于申请VPN权限
    static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }
}
