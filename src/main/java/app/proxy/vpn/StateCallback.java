/*
 * Listener receiving the new proxy state together with an accompanying error object.
 */
package app.proxy.vpn;

import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurError;

/**
 * 状态变化回调
 */
public interface StateCallback {
    void onStateChanged(ProxyState state, TurError error);
}
