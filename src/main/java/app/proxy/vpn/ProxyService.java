/*
 * Holds the latest connection config and reports state to the callback the binder set last;
 * reports are dropped while no callback is set. start picks the first comma-separated proxy
 * address, logs the config and reports CONNECTED at once. stop clears the chosen address and
 * reports DISCONNECTED.
 */
package app.proxy.vpn;

import android.content.Intent;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

import com.pelrelia.libs.ProxyState;
import com.rensavel.turtle.TurError;

/**
 * 引擎的VPN服务：ProxyVpn 绑定它，交给它连接配置，它通过 StateCallback 回报状态。
 * 隧道的转发在引擎的本地库里（此处没有），服务只保存配置并回报连接状态。
 */
public class ProxyService extends VpnService {

    private final ProxyBinder binder = new ProxyBinder();
    private StateCallback callback;
    private VpnConfig config;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void report(ProxyState state, TurError error) {
        if (callback != null) {
            callback.onStateChanged(state, error);
        }
    }

    public class ProxyBinder extends Binder {

        public void setCallback(StateCallback callback) {
            ProxyService.this.callback = callback;
        }

        public void start(VpnConfig vpnConfig) {
            config = vpnConfig;
            //取地址列表中的第一个作为当前代理
            config.proxyIp = config.proxyAddress.split(",")[0];
            Logger.log("connect " + config.proxyIp + " dns:" + config.dns + " global:" + config.global
                    + " allowed:" + config.allowedPackages + " disallowed:" + config.disallowedPackages);
            TurError connected = new TurError();
            // For example, proxyAddress "a:8000,b" gives proxyIp "a:8000", which is reported as ip
            // "a" with port 8002. Without a ":port" part, proxyPort + 2 is used, and a non-numeric
            // port makes parseInt throw.
            String[] address = config.proxyIp.split(":");
            connected.setIp(address[0]);
            connected.setPort((address.length > 1 ? Integer.parseInt(address[1]) : config.proxyPort) + 2);
            report(ProxyState.CONNECTED, connected);
        }

        public void stop() {
            if (config != null) {
                config.proxyIp = null;
            }
            report(ProxyState.DISCONNECTED, new TurError());
        }
    }
}
