/*
 * Creates the engine only when TurVpn.getInstance() is still null; calls made once an engine
 * exists do nothing.
 */
package app.support;

import android.content.Context;

import com.rensavel.turtle.TurVpn;

import app.proxy.vpn.ProxyVpn;

/**
 * 初始化VPN引擎：创建 ProxyVpn（TurVpn 的实现），此后 TurVpn.getInstance() 返回它
 */
public class AppInitializer {

    public static void init(Context context) {
        if (TurVpn.getInstance() == null) {
            new ProxyVpn().init(context);
        }
    }
}
