// Stand-in for the WireGuard tunnel manager (com.wireguard.android, app-side name tunnel.TunnelManager), not served here.
package tunnel;

import android.os.Handler;
import android.os.Looper;

import com.wireguard.config.LineInfo;

import callback.TunnelCallback;

public class TunnelManager {
    private TunnelManager() {
    }

    // Makes a tunnel for the line and hands it over on the main thread.
    public static void create(LineInfo lineInfo, TunnelCallback callback) {
        AdConfig tunnel = new AdConfig(lineInfo);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(tunnel, "success"));
    }
}
