/*
 * Writes messages to Android's error log under a fixed tag, but only after debug output has been
 * switched on.
 */
package app.proxy.vpn;

import android.util.Log;

/**
 * 内部日志打印类
 */
final class Logger {

    private static boolean debugEnabled;

    static void log(String log) {
        if (debugEnabled) {
            Log.e("Tur_LOG", log);
        }
    }

    static void setDebugEnabled(boolean enabled) {
        Logger.debugEnabled = enabled;
    }
}
