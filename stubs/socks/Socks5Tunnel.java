// Stand-in for the SOCKS5 tun library (vendor, unknown), not served here: only the members AmanVPN calls.
package socks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import socksconfig.Socks5Config;
import sockslistener.Socks5Listener;

// No tun device is made and no traffic is carried: start keeps the config, logs it and reports started,
// stop drops it and reports stopped, both on the main thread.
public class Socks5Tunnel {
    private static Socks5Listener listener;
    private static Socks5Config running;

    private Socks5Tunnel() {
    }

    public static void setListener(Socks5Listener socks5Listener) {
        listener = socks5Listener;
    }

    public static void start(Context context, Socks5Config config) {
        running = config;
        Log.i("Socks5Tunnel", "start " + config);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onStarted();
            }
        });
    }

    public static void stop(Context context) {
        if (running == null) {
            return;
        }
        running = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onStopped();
            }
        });
    }
}
