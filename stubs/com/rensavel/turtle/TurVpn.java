// Stand-in for the "Turtle" VPN engine SDK (com.rensavel, vendor AAR), not served here: only the members AmanVPN calls.
package com.rensavel.turtle;

import android.app.PendingIntent;
import android.content.Context;

// The engine's entry point, a singleton: the app's subclass (app.proxy.vpn.ProxyVpn) does the work;
// creating it makes it the instance that getInstance() returns.
public abstract class TurVpn {
    private static TurVpn instance;

    protected TurVpn() {
        instance = this;
    }

    public static TurVpn getInstance() {
        return instance;
    }

    public abstract void init(Context context);

    public abstract void setLogEnable(Boolean enable);

    public abstract void setProxyListener(TurListener listener);

    public abstract void enableProxy();

    public abstract void startProxy(String ip);

    public abstract void startProxy(String ip, String username, String password, int port);

    public abstract void stopProxy();

    public abstract int getUpspeed();

    public abstract int getLoadspeed();

    public abstract String getProxyIP();

    public abstract String getKey(String imei, String uid);

    public abstract void setSessionID(String sessionid);

    public abstract void setAllowedPackages(String packages);

    public abstract void setDisAllowedPackages(String packages);

    public abstract void setOem(String oem);

    public abstract void setImei(String imei);

    public abstract void setMac(String mac);

    public abstract void setDeviceSn(String deviceSn);

    public abstract void setDeviceType(String deviceType);

    public abstract void setVersion(String version);

    public abstract void setDNS(String dns);

    public abstract void setUid(String uid);

    public abstract void setGlobal(boolean global);

    public abstract void setPendingIntent(PendingIntent intent);

    public abstract void setSpeedLimit(int speedLimit);

    public abstract void setConnectMode(TurConnectMode connectMode);

    public abstract void setDefaultDNS(boolean defaultVPNDns);

    public abstract void setPassword(String password);

    public abstract void setUsername(String username);

    public abstract void setVipTime(Long vipTime);
}
