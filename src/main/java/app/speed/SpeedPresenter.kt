/*
 * Drives the legacy home screen's connect cycle and its side features, with all timers scheduled
 * on the main looper. connect chooses by the stored protocol: WireGuard asks the view to build a
 * tunnel, while the other path configures and starts TurVpn. Either way, connectWatch polls each
 * second until the state leaves CONNECTING or 30 checks pass. disconnect stops the timer, resets
 * the clock and stops the running engine. tunnelCreated and adConfig are both set through the
 * view's calls and decide what stopEngine shuts down.
 */
package app.speed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.net.VpnService
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import app.line.LineViewModel
import app.login.LoginViewModelHolder
import app.support.AppHelper
import app.support.AppInitializer
import app.support.SpeedLineShieldManager
import app.support.WifiNameHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.hjq.permissions.XXPermissions
import com.obneria.amanvpn.bean.SpeedLineBean
import com.obneria.amanvpn.common.CommConfig
import com.obneria.amanvpn.common.Constant
import com.obneria.amanvpn.ui.line.activity.LineV2Activity
import com.obneria.amanvpn.ui.login.activity.LoginActivity
import com.pelrelia.libs.ProxyState
import com.rensavel.turtle.TurConnectMode
import com.rensavel.turtle.TurError
import com.rensavel.turtle.TurVpn
import com.tencent.mmkv.MMKV
import com.wireguard.config.LineInfo
import issue.IssueViewModel
import listener.StringCallback
import manager.AppConfig
import manager.UserSession
import tunnel.AdConfig
import manager.AppState
import manager.VersionConfig
import java.util.Locale

/**
 * 旧版主页面的加速逻辑：九号协议走 TurVpn，WireGuard 走 TunnelManager 建的隧道（由视图开关）
 */
class SpeedPresenter(private val activity: Activity, private val view: SpeedV3View) {
    /**
     * All timers share this handler, so removeCallbacks on it cancels pending ticks, watches and
     * heartbeats.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val repository = LineViewModel()
    private val userModel = LoginViewModelHolder()
    private val noticeModel = IssueViewModel()
    private val adRequest = AdRequest.Builder().build()
    private val adHelper = AdHelper()
    private val heartbeat = Heartbeat()
    private val errorRecorder = ErrorRecorder()
    private var interstitialAd: InterstitialAd? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var selectedLine: SpeedLineBean? = null
    private var adConfig: AdConfig? = null
    private var tunnelCreated = false
    private var reconnect = false
    private var autoDialogShown = false
    private var lastBackTime = 0L
    private var connectedIp = ""
    private var connectedPort = ""
    private var elapsedSeconds = 0L
    private var retryCount = 0
    private var errorCount = 0
    private var connectWaited = 0

    // 已连接计时，每秒刷新一次
    private val connectedTicker = object : Runnable {
        override fun run() {
            // Counts and then formats, so 3725 seconds shows 01:02:05. It keeps reposting itself
            // until stopConnectTimer removes it.
            elapsedSeconds++
            view.showTime(String.format(Locale.US, "%02d:%02d:%02d", elapsedSeconds / 3600, elapsedSeconds % 3600 / 60, elapsedSeconds % 60))
            handler.postDelayed(this, 1000L)
        }
    }

    // 连接中：WireGuard 隧道建好且已有 VPN 授权即为已连接；30 秒未连上则超时
    private val connectWatch = object : Runnable {
        override fun run() {
            // Any other state ends the polling, because this run does not repost.
            if (AppState.proxyState != ProxyState.CONNECTING) return
            // prepare returning null means VPN consent is already granted, so a built tunnel
            // counts as connected.
            if (isWireGuard() && tunnelCreated && VpnService.prepare(activity) == null) {
                view.onProxyState(ProxyState.CONNECTED, TurError())
            } else if (++connectWaited >= 30) {
                stopEngine()
                // 排在引擎的 DISCONNECTING 之后，界面最终回到可连接状态
                handler.post { view.onProxyState(ProxyState.INVALID, TurError(-1, "connect timeout")) }
            } else {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    fun initSpeed() {
        AppConfig.initialized = true
        AppInitializer.init(activity)
        // Restores the saved line, if there is one, and shows it without starting a connection.
        AppState.getInstance().getSelectedLine()?.let {
            selectedLine = it
            view.showLine(it.speedName, it.img, false)
        }
    }

    fun initAds() {
        MobileAds.initialize(activity) { }
    }

    fun initUpdate() {
        val manager = AppUpdateManagerFactory.create(activity)
        appUpdateManager = manager
        // Only the DOWNLOADED status is passed on to the view.
        manager.registerListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) view.showUpdateDownloaded()
        }
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Uses the flexible flow only; 1001 is the request code the activity receives
                // back.
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 1001)
            }
        }
    }

    /** 线路文件有新版本时下载 */
    fun loadConfig() {
        VersionConfig.getInstance().update(false)
    }

    /** 清除上次屏蔽的线路地址，重新尝试全部线路 */
    fun clearConfig() {
        AppState.getInstance().saveCountryLines("")
        AppState.getInstance().saveGameLine("")
    }

    fun loadNotice() {
        view.onLoadingChanged(true)
        // Loading stays visible until notice data arrives. The cast requires the activity to be a
        // LifecycleOwner.
        noticeModel.noticeData.observe(activity as LifecycleOwner) {
            view.onLoadingChanged(false)
            view.onRefresh()
        }
        noticeModel.loadNotices(1)
    }

    fun loadInterstitialAd() {
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // A dismissed interstitial cannot be shown again, so the field is
                            // cleared and the next ad is loaded at once.
                            interstitialAd = null
                            loadInterstitialAd()
                        }
                    }
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Leaving the field null makes showAd(false) skip the interstitial.
                    interstitialAd = null
                }
            })
    }

    fun refreshData() {
        if (AppConfig.getInstance().isLoggedIn()) requestUserInfo()
    }

    /** 刷新用户信息（VIP、购买开关），结果由 LoginViewModel 保存 */
    fun requestUserInfo() {
        userModel.loadUserInfo()
    }

    fun connect() {
        // With no line it opens the line list, and with no signed-in user it opens login; both
        // return without connecting.
        val line = selectedLine ?: return LineV2Activity.start(activity)
        val user = UserSession.getInstance().getUserInfo()
            ?: return activity.startActivity(Intent(activity, LoginActivity::class.java))
        // Connecting is blocked in the Chinese region unless the login info marks the account as
        // "1". A null login info counts as not marked.
        if ("1" != AppConfig.getInstance().getLoginInfo()?.isWhite && AppHelper.isChineseRegion()) {
            view.onAreaNotSupported()
            return
        }
        view.showConnectingText()
        connectWaited = 0
        // Removing first keeps a single watch chain when connect is tapped again.
        handler.removeCallbacks(connectWatch)
        handler.postDelayed(connectWatch, 1000L)
        if (isWireGuard()) {
            // Avoids sending CONNECTING again when connect is called while already connecting.
            if (AppState.proxyState != ProxyState.CONNECTING) view.onProxyState(ProxyState.CONNECTING, TurError())
            view.createTunnel(LineInfo("[Peer]\nEndpoint = ${getLineIp()}:${getLinePort()}\n"))
            return
        }
        val config = AppConfig.getInstance()
        val dns = config.getDnsList()
        val vpn = TurVpn.getInstance()
        vpn.setConnectMode(TurConnectMode.VPN_NINEVPN_MODE)
        vpn.setDefaultDNS(config.isDefaultDns())
        // For example, the list [a, b] gives "a,b", while an empty list or the default-DNS setting
        // gives 8.8.8.8.
        vpn.setDNS(if (config.isDefaultDns() || dns.isEmpty()) "8.8.8.8" else dns.joinToString(","))
        vpn.setImei(config.getDeviceId())
        vpn.setGlobal(AppState.getInstance().isGlobalMode())
        // Split routing applies only outside global mode with a non-empty allow list; otherwise
        // only this app is excluded from the tunnel.
        if (!AppState.getInstance().isGlobalMode() && config.getAllowedApps().isNotEmpty()) {
            vpn.setAllowedPackages(config.getAllowedApps())
        } else {
            vpn.setDisAllowedPackages(AppUtils.getAppPackageName())
        }
        vpn.setMac(AppHelper.getDeviceFingerprint())
        vpn.setUid("" + user.id)
        // Game lines and all other lines go through separate shield filters, which hold the
        // addresses recorded by ErrorRecorder.
        val ips = if (line.type == "game_line") errorRecorder.shield.filterGameIps(line) else errorRecorder.shield.filterCountryIps(line)
        vpn.startProxy(ips, user.username, AppHelper.decryptString(user.password), 0)
    }

    fun disconnect() {
        val tunnelUp = tunnelCreated // 按正在运行的隧道判断，协议可能已被切换
        stopConnectTimer()
        resetSpeedState()
        stopEngine()
        // Only a running tunnel gets DISCONNECTED reported here; on the TurVpn path the report is
        // left to the engine.
        if (tunnelUp) view.onProxyState(ProxyState.DISCONNECTED, TurError(0, ""))
    }

    // 九号协议停止 TurVpn；WireGuard 关闭隧道
    private fun stopEngine() {
        // When the flag is clear, TurVpn is stopped. When the flag is set but adConfig is null,
        // nothing is stopped and the flag stays set.
        if (!tunnelCreated) {
            TurVpn.getInstance().stopProxy()
        } else if (adConfig != null) {
            tunnelCreated = false
            view.startTunnel()
        }
    }

    /**
     * A non-null intent means the user has not yet granted VPN consent.
     */
    fun needsPermission(activity: Activity): Boolean = VpnService.prepare(activity) != null

    fun startConnectedTimer() {
        // Removing first prevents two tickers from counting double.
        handler.removeCallbacks(connectedTicker)
        handler.postDelayed(connectedTicker, 1000L)
    }

    fun stopConnectTimer() {
        handler.removeCallbacks(connectedTicker)
    }

    fun cancelConnectTimeout() {
        handler.removeCallbacks(connectWatch)
    }

    fun resetSpeedState() {
        elapsedSeconds = 0
        view.showTime("00:00:00")
    }

    /** 当前网络不在信任列表时，按设置自动连接或询问 */
    fun checkUntrustedDialog() {
        val kv = MMKV.defaultMMKV()
        val direct = kv.decodeBool("DIRECT_CONNECT_UNSAFE_WIFI", false)
        // Nothing happens unless auto-connect or the ask dialog is enabled.
        if (!direct && !kv.decodeBool("SHOW_UNSAFE_WIFI_DIALOG", false)) return
        val onNetwork = StringCallback { name ->
            val trusted = kv.decodeString("TRUST_WIFI", "")!!.split(Constant.SPLIT_STR).contains(name)
            // Acts only while disconnected, so an existing or pending connection is left alone.
            if (!trusted && AppState.proxyState == ProxyState.DISCONNECTED) {
                if (direct) connect() else view.showAutoConnectDialog()
            }
        }
        if (NetworkUtils.isWifiConnected()) {
            // Reading the SSID needs fine location permission; without it the check is skipped.
            if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) WifiNameHelper.getWifiSsid(onNetwork)
        } else if (NetworkUtils.isMobileData()) {
            // Mobile data is checked against the trusted list under the name
            // AppConfig.mobileNetwork.
            onNetwork.onResult(AppConfig.mobileNetwork)
        }
    }

    fun onTopButtonClick() {
        // Transitional states fall to the empty branch, so a tap mid-connect or mid-disconnect
        // does nothing.
        when (AppState.proxyState) {
            ProxyState.CONNECTED -> disconnect()
            ProxyState.DISCONNECTED -> connect()
            else -> {}
        }
    }

    /** 模拟定位：开启后把 GPS 位置设为所连线路的经纬度 */
    fun startMockLocation() {
        // Needs a selected line and the MOCK_GPS setting. The fix uses the line's coordinates with
        // 1 m accuracy and the current wall and elapsed clocks.
        val line = selectedLine ?: return
        if (!MMKV.defaultMMKV().decodeBool("MOCK_GPS", false)) return
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                Criteria.POWER_LOW, Criteria.ACCURACY_FINE)
            manager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = line.latitude
            location.longitude = line.longitude
            location.accuracy = 1f
            location.time = System.currentTimeMillis()
            location.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            manager.setTestProviderLocation(LocationManager.GPS_PROVIDER, location)
        } catch (e: SecurityException) {
            // 未在开发者选项中选为模拟位置应用
        }
    }

    fun stopMockLocation() {
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.removeTestProvider(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            // 未开启模拟定位
        }
    }

    fun isReconnect(): Boolean = reconnect

    fun setReconnect(reconnect: Boolean) {
        // retryCount counts only calls with true, not resets.
        if (reconnect) retryCount++
        this.reconnect = reconnect
    }

    fun isAutoDialogShown(): Boolean = autoDialogShown

    fun setAutoDialogShown(shown: Boolean) {
        autoDialogShown = shown
    }

    fun getLastBackTime(): Long = lastBackTime

    fun setLastBackTime(time: Long) {
        lastBackTime = time
    }

    fun getSelectedLine(): SpeedLineBean? = selectedLine

    fun setSelectedLine(line: SpeedLineBean?) {
        selectedLine = line
    }

    /** WireGuard 线路地址：取线路列表的第一个，去掉其中的端口 */
    fun getLineIp(): String = (selectedLine?.lineBeanList?.firstOrNull()?.ip ?: selectedLine?.ip ?: "").substringBefore(":")

    /** WireGuard 默认端口 */
    fun getLinePort(): String = "51820"

    fun setConnectedIp(ip: String) {
        connectedIp = ip
    }

    fun setConnectedPort(port: String) {
        connectedPort = port
    }

    /** 线路类型 → 接口的 line_type（空为全部线路） */
    fun getLineType(type: String): String = when (type) {
        "video_line" -> "video"
        "P2P_line" -> "p2p"
        "game_line" -> "game"
        else -> ""
    }

    /** 已连接的线路地址 */
    fun getSpeedSource(): String = connectedIp

    /** 已连接的线路端口 */
    fun getSpeedTarget(): String = connectedPort

    fun getElapsedSeconds(): Long = elapsedSeconds

    fun getRetryCount(): Int = retryCount

    fun getErrorCount(): Int = errorCount

    fun getAdConfig(): AdConfig? = adConfig

    fun setAdConfig(adConfig: AdConfig?) {
        this.adConfig = adConfig
    }

    /**
     * connectWatch and stopEngine both read this flag.
     */
    fun setTunnelCreated(created: Boolean) {
        tunnelCreated = created
    }

    /** WireGuard 隧道应处于开启状态 */
    fun isVpnActive(): Boolean = tunnelCreated

    fun getAdRequest(): AdRequest? = adRequest

    fun getInterstitialAd(): InterstitialAd? = interstitialAd

    fun getAdHelper(): AdHelper = adHelper

    fun getHeartbeat(): Heartbeat = heartbeat

    fun getErrorRecorder(): ErrorRecorder = errorRecorder

    fun getAppUpdateManager(): AppUpdateManager? = appUpdateManager

    fun getRepository(): LineViewModel = repository

    /**
     * Reads the stored protocol on every call, so a protocol switch takes effect on the next
     * connect.
     */
    private fun isWireGuard() = AppState.getInstance().getProtocol() == CommConfig.Protocol.WIRE_GUARD.type

    inner class AdHelper {
        fun loadAds(position: String) {
            // position is not used; every call loads the same interstitial unit.
            loadInterstitialAd()
        }

        /** wait 为 false 时只展示已加载好的插屏 */
        fun showAd(wait: Boolean) {
            // With wait true, the view is asked to show an interstitial even before an ad has
            // loaded.
            if (wait || interstitialAd != null) view.showInterstitial()
        }

        fun onConnected() {
            showAd(false)
        }
    }

    /** 每 5 分钟刷新一次用户信息，使 VIP 到期等状态及时生效 */
    inner class Heartbeat : Runnable {
        fun start() {
            // Dropping a pending run keeps a single five-minute chain.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 5 * 60 * 1000L)
        }

        override fun run() {
            // refreshData does nothing while logged out, but the chain keeps rescheduling.
            refreshData()
            handler.postDelayed(this, 5 * 60 * 1000L)
        }
    }

    /** 记录连不上的线路地址，下次连接时屏蔽 */
    inner class ErrorRecorder {
        val shield = SpeedLineShieldManager()

        fun recordError(line: SpeedLineBean?, ip: String, port: String) {
            // The count rises before the line and address are handed to the shield.
            errorCount++
            shield.selectLine(line, ip, port)
        }
    }
}
