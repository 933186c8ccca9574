/*
 * Runs a VPN-based proxy session: init binds to TurService and registers a receiver for the
 * VPN-permission result, the setters fill one shared VpnConfig, and startProxy either asks for VPN
 * permission or goes straight to connectVpn. connectVpn validates the config, reports CONNECTING
 * and hands the config to the bound service's binder, which reports later states back through a
 * callback. Every state change, whether raised here or by the service, goes through postState,
 * which delivers it to the listener on the main thread. init must run before the setters that
 * write vpnConfig, because createConfig is what creates it.
 */
package app.proxy.vpn;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pelrelia.libs.ProxyState;
import com.rensavel.SdkKey;
import com.rensavel.Through;
import com.rensavel.turtle.TurActivity;
import com.rensavel.turtle.TurConnectMode;
import com.rensavel.turtle.TurError;
import com.rensavel.turtle.TurListener;
import com.rensavel.turtle.TurService;
import com.rensavel.turtle.TurVpn;

public class ProxyVpn extends TurVpn {

    private TurListener listener;
    private VpnConfig vpnConfig;
    /**
     * Bound to the main looper, so listener callbacks arrive on the UI thread whichever thread
     * raised the state.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until onServiceConnected runs; start and stop requests are skipped while it is
     * null.
     */
    private ProxyService.ProxyBinder service;
    /**
     * Set by the single-argument startProxy; stopProxy does nothing until it is true.
     */
    private boolean started = false;

    /**
     * The binder is cast to ProxyService.ProxyBinder, so the bound service must return that type;
     * its state callbacks are routed into postState like local ones.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        //接收VpnService返回的VPN状态
        private void relay(ProxyState state, TurError error) {
            postState(state, error);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = (ProxyService.ProxyBinder) iBinder;
            service.setCallback((state, error) -> relay(state, error));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * An OK result_code continues with connectVpn. Any other value, including a missing extra
     * (which defaults to 0, not RESULT_OK), reports DISCONNECTED with error 30001.
     */
    private BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() == null) {
                    return;
                }

                if (intent.getAction().equals("com.proxy.turtle.req_vpn_permission")) {
                    int resultCode = intent.getIntExtra("result_code", 0);
                    if (resultCode == Activity.RESULT_OK) {
                        connectVpn();
                    } else {
                        postState(ProxyState.DISCONNECTED, new TurError(30001, "vpn功能未开启"));
                    }
                }
            }
        }
    };

    @Override
    public void setLogEnable(Boolean enable) {
        vpnConfig.logEnable = enable;
        Logger.setDebugEnabled(enable);
    }

    @Override
    public void init(Context context) {
        AppContext.setContext(context);
        bindAndRegister();
    }

    @Override
    public void setProxyListener(TurListener listener) {
        this.listener = listener;
    }

    @Override
    public void enableProxy() {
        // Only asks for permission: unlike startProxy it never connects, even when prepare returns
        // null because permission is already held.
        Activity activity = AppContext.getActivity();
        Intent intent = VpnService.prepare(activity);
        if (intent != null) {
            TurActivity.b(activity);
        }
    }

    @Override
    public void startProxy(String ip) {
        // Marked before permission is known, so stopProxy still runs its DISCONNECTING path even
        // if the user later declines.
        started = true;
        vpnConfig.proxyAddress = ip;
        Activity activity = AppContext.getActivity();
        Intent intent = VpnService.prepare(activity);
        // A non-null intent means the app does not yet hold VPN permission; the connect then
        // resumes in permissionReceiver once the result broadcast arrives.
        if (intent != null) {
            TurActivity.b(activity);
        } else {
            connectVpn();
        }
    }

    @Override
    public void startProxy(String ip, String username, String password, int port) {
        // Credentials and port are stored first, then the single-argument overload writes the
        // address again and continues the normal start path.
        vpnConfig.proxyAddress = ip;
        vpnConfig.username = username;
        vpnConfig.password = password;
        vpnConfig.proxyPort = port;

        startProxy(ip);
    }

    @Override
    public void stopProxy() {
        // Returns silently when init never set a context.
        if (AppContext.getContext() == null) {
            return;
        }
        if (!started) {
            Logger.log("请先开始");
            return;
        }
        // DISCONNECTING is posted before the service is asked to stop; any later state can only
        // come through the service callback.
        postState(ProxyState.DISCONNECTING, new TurError());
        if (service != null) {
            service.stop();
        }
    }

    @Override
    public int getUpspeed() {
        return Through.getUpspeed();
    }

    @Override
    public int getLoadspeed() {
        return Through.getLoadspeed();
    }

    @Override
    public String getProxyIP() {
        // Builds a two-line label; a null field appears as the text "null".
        return "代理IP:" + vpnConfig.proxyIp + "\n本地IP:" + vpnConfig.localIp;
    }

    @Override
    public String getKey(String imei, String uid) {
        SdkKey key = Through.getMd5(imei, uid, new SdkKey());
        // Logs only that a key was made, not the key itself.
        Logger.log("Key generated");
        return key.getKey();
    }

    @Override
    public void setSessionID(String sessionid) {
        vpnConfig.sessionId = sessionid;
    }

    @Override
    public void setAllowedPackages(String packages) {
        vpnConfig.allowedPackages = packages;
    }

    @Override
    public void setDisAllowedPackages(String packages) {
        vpnConfig.disallowedPackages = packages;
    }

    @Override
    public void setOem(String oem) {
        vpnConfig.oem = oem;
    }

    @Override
    public void setImei(String imei) {
        vpnConfig.imei = imei;
    }

    @Override
    public void setMac(String mac) {
        vpnConfig.mac = mac;
    }

    @Override
    public void setDeviceSn(String deviceSn) {
        vpnConfig.deviceSn = deviceSn;
    }

    @Override
    public void setDeviceType(String deviceType) {
        vpnConfig.deviceType = deviceType;
    }

    @Override
    public void setVersion(String version) {
        vpnConfig.version = version;
    }

    @Override
    public void setDNS(String dns) {
        vpnConfig.dns = dns;
    }

    @Override
    public void setUid(String uid) {
        vpnConfig.uid = uid;
    }

    @Override
    public void setGlobal(boolean global) {
        vpnConfig.global = global;
    }

    @Override
    public void setPendingIntent(PendingIntent intent) {
        vpnConfig.pendingIntent = intent;
    }

    @Override
    public void setSpeedLimit(int speedLimit) {
        vpnConfig.speedLimit = speedLimit;
    }

    @Override
    public void setConnectMode(TurConnectMode connectMode) {
        // Only replaces an existing mode: before init vpnConfig is null and the call is ignored
        // instead of throwing, while after init createConfig has already set VPN_NORMAL_MODE, so
        // the update applies.
        if (vpnConfig != null && vpnConfig.connectMode != null) {
            vpnConfig.connectMode = connectMode;
        }
    }

    @Override
    public void setDefaultDNS(boolean defaultVPNDns) {
        vpnConfig.defaultDns = defaultVPNDns;
    }

    @Override
    public void setPassword(String password) {
        vpnConfig.password = password;
    }

    @Override
    public void setUsername(String username) {
        vpnConfig.username = username;
    }

    @Override
    public void setVipTime(Long vipTime) {
        vpnConfig.vipTime = vipTime;
    }

    /**
     * Checks address, uid and password in that order and stops at the first null or empty one,
     * posting DISCONNECTED with its code; for example, an empty uid and an empty password report
     * only 20001.
     */
    private boolean validateConfig() {
        if (vpnConfig.proxyAddress == null || vpnConfig.proxyAddress.equals("")) {
            postState(ProxyState.DISCONNECTED, new TurError(10001, "代理地址不能为空"));
            return false;
        }
        if (vpnConfig.uid == null || vpnConfig.uid.equals("")) {
            postState(ProxyState.DISCONNECTED, new TurError(20001, "用户ID不能为空"));
            return false;
        }

        if (vpnConfig.password == null || vpnConfig.password.equals("")) {
            postState(ProxyState.DISCONNECTED, new TurError(20002, "密码不能为空"));
            return false;
        }

        return true;
    }

    private void bindAndRegister() {
        // BIND_AUTO_CREATE creates the service if needed, but the binder arrives asynchronously in
        // onServiceConnected, so connectVpn skips service.start until then.
        Intent intent = new Intent(AppContext.getContext(), TurService.class);
        AppContext.getContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
        createConfig();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.proxy.turtle.req_vpn_permission");
        // From Android 13 (TIRAMISU) a runtime receiver must declare its export state, and
        // RECEIVER_NOT_EXPORTED limits it to this app; older versions instead require senders to
        // hold the named permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppContext.getContext().registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            AppContext.getContext().registerReceiver(permissionReceiver, filter,
                    AppContext.getContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * Defaults for a new session, which the setters may override afterwards.
     */
    private void createConfig() {
        vpnConfig = new VpnConfig();
        vpnConfig.connectMode = TurConnectMode.VPN_NORMAL_MODE;
        vpnConfig.dns = "114.114.114.114";
        vpnConfig.localIp = "172.27.0.2";
        vpnConfig.subnetMask = "255.255.255.0";
        vpnConfig.mtu = 1390;
        vpnConfig.tunnelPort = 9192;
        vpnConfig.speedLimit = 3;
    }

    private void notifyListener(ProxyState state, TurError error) {
        // Runs on the main thread from the Runnable posted by postState.
        listener.proxyState(state, error);
    }

    private void connectVpn() {
        if (AppContext.getContext() == null) {
            return;
        }

        if (!validateConfig()) {
            return;
        }

        // Posted only after validation passes, and before the start request.
        postState(ProxyState.CONNECTING, new TurError());

        if (service != null) {
            service.start(vpnConfig);
        }
    }

    private void postState(ProxyState state, TurError error) {
        // With no listener set, the state is dropped rather than queued; the listener field is
        // read again when the Runnable runs.
        if (listener != null) {
            handler.post(() -> notifyListener(state, error));
        }
    }
}
