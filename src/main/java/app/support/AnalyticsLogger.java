/*
 * Logs one Firebase Analytics event named by click_param, with a bundle holding the current
 * epoch-millisecond click_time and param stored under the key event.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public static void logEvent(Context context, String event, String param, String click_param ) {
        Bundle bundle = new Bundle();
        bundle.putLong("click_time", System.currentTimeMillis());
        bundle.putString(event, param);

        FirebaseAnalytics.getInstance(context).logEvent(click_param, bundle);
    }
}
