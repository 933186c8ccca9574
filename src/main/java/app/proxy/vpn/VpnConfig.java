/*
 * Plain field holder filled by the caller and read by ProxyService. The service writes only
 * proxyIp, setting it on start and nulling it on stop.
 */
package app.proxy.vpn;

import android.app.PendingIntent;

import com.rensavel.turtle.TurConnectMode;

/**
 * 连接配置：由 ProxyVpn 填写，交给 ProxyService
 */
final class VpnConfig {
    boolean logEnable;
    TurConnectMode connectMode;
    //代理地址列表（逗号分隔）、端口与账号
    String proxyAddress;
    int proxyPort;
    String username;
    String password;
    //当前使用的代理IP
    String proxyIp;
    String localIp;
    String subnetMask;
    int mtu;
    int tunnelPort;
    int speedLimit;
    String dns;
    boolean defaultDns;
    boolean global;
    //逗号分隔的包名
    String allowedPackages;
    String disallowedPackages;
    String sessionId;
    String oem;
    String imei;
    String mac;
    String deviceSn;
    String deviceType;
    String version;
    String uid;
    /**
     * Boxed, so it may be null.
     */
    Long vipTime;
    PendingIntent pendingIntent;
}
