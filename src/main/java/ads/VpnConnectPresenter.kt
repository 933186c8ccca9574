/*
 * Runs the connect screen's VPN flow: it fills the line list, checks network, connect permission,
 * traffic consent and VPN permission, may show an interstitial ad, then starts one of two tunnels
 * by mode and reports every outcome through the VpnConnectListener. selectedLine and socksLine
 * pick the target, connectTimer is a 30-second timeout that either tunnel's connected callback
 * cancels, and adEnabled is turned off for a minute after an ad closes. initVpn must run before
 * startVpn, since it creates shieldManager and registers both tunnel listeners, and bindLineList
 * fills countries, which connect requires to be non-empty. Pausing stops the tunnel and runs a
 * countdown whose end calls connect again.
 */
package ads

import android.Manifest
import android.net.VpnService
import android.os.CountDownTimer
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.AnalyticsLogger
import app.support.AppHelper
import app.support.AppInitializer
import app.support.CountrySearcher
import app.support.SpeedLineShieldManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.obneria.amanvpn.R
import com.obneria.amanvpn.bean.CountryBean
import com.obneria.amanvpn.bean.SocksLineInfo
import com.obneria.amanvpn.bean.SpeedLineBean
import com.obneria.amanvpn.common.CommConfig
import com.obneria.amanvpn.ui.main.home.homefragment.CountryCityLineAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelrelia.libs.ProxyState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.rensavel.turtle.TurConnectMode
import com.rensavel.turtle.TurListener
import com.rensavel.turtle.TurVpn

import manager.AppConfig
import manager.AppState
import manager.UserSession
import manager.VersionConfig

import com.hjq.permissions.XXPermissions

import socks.Socks5Tunnel
import socksconfig.Socks5Config
import sockslistener.Socks5Listener

import app.line.LineViewModel

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class VpnConnectPresenter(val callback: VpnConnectListener) {
    /**
     * Created only in initVpn; calling startVpn before initVpn throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shieldManager: SpeedLineShieldManager
    private var adRequest: AdRequest? = null
    /**
     * Null until a load succeeds and cleared again when a load or a show fails; checkAndConnect
     * uses its presence to decide whether an ad comes before connecting.
     */
    public var interstitialAd: InterstitialAd? = null
    /**
     * Ids of collected countries passed to the searcher; each bindLineList call appends to this
     * list without clearing it first.
     */
    val collectedCountries: MutableList<String> = ArrayList()
    /**
     * False during the 60-second cooldown after an ad is dismissed, and in that time
     * checkAndConnect connects without an ad.
     */
    var adEnabled: Boolean = true
    var mode: Int = 1 //1:TurVpn代理，其他:SOCKS5隧道
    /**
     * Pause countdown; onDisconnected and resetCountdown cancel it so that its onFinish does not
     * reconnect.
     */
    private var countdownTimer: CountDownTimer? = null
    val lineViewModel = LineViewModel()
    private var cooldownTimer: CountDownTimer? = null
    /**
     * A java.util.Timer, so its task runs on a background thread rather than the UI thread.
     */
    private var ticker: Timer? = null
    val countries: MutableList<CountryBean> = ArrayList<CountryBean>()
    var selectedLine: SpeedLineBean? = null
    var speedResult: SpeedLineBean? = null
    var connectProgress = 0
    /**
     * Incremented once a second by the ticker thread, read by stopConnection for the session
     * reports and reset to zero in onDisconnected.
     */
    var connectedSeconds: Long = 0
    var lineProvider: CountrySearcher? = null
        private set
    var socksLine: SocksLineInfo? = null

    var connectTimer: CountDownTimer? = null
        private set

    var lineAdapter: CountryCityLineAdapter? = null
        private set

    /**
     * Mirrors the TurVpn CONNECTED branch for the SOCKS5 path: it posts speed_state, notifies the
     * callback and cancels the connect timeout. onStopped only posts false, so stopConnection
     * calls onDisconnected itself on this path.
     */
    private fun startSocksProxy() {
        Socks5Tunnel.setListener(object : Socks5Listener {
            override fun onStarted() {
                Log.i("===>>>", "socks5代理已启动...")
                LiveEventBus.get<Boolean>("speed_state").post(true)
                callback.onConnected()
                println("停止计时")
                connectTimer?.cancel()
            }

            override fun onStopped() {
                Log.i("===>>>", "socks5代理已停止...")
                LiveEventBus.get<Boolean>("speed_state").post(false)
            }
        })
    }

    /**
     * Turns off auto-connect, builds shieldManager and registers the TurVpn and SOCKS5 listeners,
     * so it must run before any connect attempt.
     */
    fun initVpn() {
        shieldManager = SpeedLineShieldManager()
        AppConfig.initialized = true
        AppConfig.getInstance().setAutoConnect(false)
        AppInitializer.init(ActivityUtils.getTopActivity())
        adRequest = AdRequest.Builder().build()
        //VPN初始化
        TurVpn.getInstance().setProxyListener(proxyListener)
        // Registering the SOCKS5 listener here means a tunnel started later reports back to this
        // presenter.
        startSocksProxy()
    }

    /**
     * 初始化列表
     */
    fun bindLineList(rvLineAll: RecyclerView) {

        //初始化国家搜索工具
        lineProvider = CountrySearcher()

        //判断收藏列表
        if (ObjectUtils.isNotEmpty(AppState.getInstance().getCollectedIds())) {
            collectedCountries.addAll(
                AppState.getInstance().getCollectedIds()
            )
        }

        // The adapter wraps the countries list itself, which is then cleared and refilled in
        // place; if the config has no countries, no setList call is made and the adapter keeps
        // whatever countries already held.
        lineAdapter = CountryCityLineAdapter(countries)
        val countryList = VersionConfig.getInstance().getLineCountrys()
        if (countryList.isNotEmpty()) {
            countries.clear()
            countries.addAll(VersionConfig.getInstance().getLineCountrys())
            lineAdapter!!.setList(
                lineProvider!!.searchAllCountries(collectedCountries, countries, "")
            )
        }
        // Vertical list bound to the current top activity.
        val linearLayoutManager = LinearLayoutManager(ActivityUtils.getTopActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvLineAll.layoutManager = linearLayoutManager
        rvLineAll.adapter = lineAdapter
    }

    /**
     * Loading is asynchronous and the result lands only in interstitialAd; a failed load is not
     * retried here, but each dismissal starts a new load.
     */
    fun loadInterstitialAd() {
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"
        InterstitialAd.load(ActivityUtils.getTopActivity(),
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    println("interstitialAd:loadfailure:" + adError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    println("interstitialAd:loadsuccess")
                    interstitialAd = ad
                }
            })
    }

    /**
     * 开始倒计时
     */
    fun startCountdown(minutes: Int) {
        // minutes * 60 is Int and the multiply by 1000L makes it Long, so 5 minutes gives 300000
        // ms, ticking every 1000 ms.
        countdownTimer = object : CountDownTimer(minutes * 60 * 1000L, 1000) {
            override fun onTick(p0: Long) {
                // 更新界面上的倒计时文本
                val minutesCount: String
                val secondsCount: String
                // p0 is the remaining milliseconds; for example 125000 gives minutes 2 and seconds
                // 5, shown as "02:05", while 100 or more minutes prints three digits.
                var minutes = p0 / (1000 * 60)
                var seconds = p0 % (1000 * 60) / 1000
                minutesCount = if (minutes < 10) {
                    "0$minutes"
                } else {
                    "" + minutes
                }
                secondsCount = if (seconds < 10) {
                    "0$seconds"
                } else {
                    "" + seconds
                }
                //更新UI
                ThreadUtils.runOnUiThread {
                    callback.onDurationChanged("$minutesCount:$secondsCount")
                }
            }

            // Running out ends the pause by reconnecting through the full connect checks.
            override fun onFinish() {
                println("倒计时结束")
                connect()
            }
        }.apply {
            start()
        }
    }

    /**
     * 连接
     */
    fun connect() {
        // The checks run in order (network, AppConfig.canConnect, line list, traffic consent, VPN
        // permission), and each failure stops the attempt.
        if (!NetworkUtils.isConnected()) {
            //网络不可用
            ToastUtils.showShort(ActivityUtils.getTopActivity().resources.getString(R.string.net_error_tip))
            return
        }
        if (!AppConfig.getInstance().canConnect()) {
            return
        }
        if (countries.isNotEmpty()) {
            //判断流量使用协议弹窗
            val agreeTraffic = MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", true)
            if (!agreeTraffic) {
                //流量未同意
                callback.onTrafficShareNotAgreed()
                return
            }
            // If the request is not fully granted, the lambda does nothing and the attempt ends
            // with no callback.
            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Manifest.permission.BIND_VPN_SERVICE)) {
                // 已有权限
                checkAndConnect()
            } else {
                // 申请权限
                XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(Manifest.permission.BIND_VPN_SERVICE)
                    .request { permissions, all ->
                        if (all) {
                            checkAndConnect()
                        }
                    }
            }
        } else {
            ToastUtils.showShort(ActivityUtils.getTopActivity().resources.getString(R.string.no_line_try_again))
        }
    }

    /**
     * The storage key depends on the current protocol: NINE writes line_country and any other
     * protocol writes line_wg_country, both as JSON.
     */
    fun saveCountryList(countryList: List<CountryBean>?) {
        if (AppState.getInstance().getProtocol() == CommConfig.Protocol.NINE.type) {
            MMKV.defaultMMKV().encode("line_country", GsonUtils.toJson(countryList))
        } else {
            MMKV.defaultMMKV().encode("line_wg_country", GsonUtils.toJson(countryList))
        }

    }

    /**
     * 9号线路
     */
    fun startVpn() {
        println("协议2")
        // shieldManager turns the selected line into the string given to startProxy, with a
        // separate filter for lines whose type is game_line.
        val stringLine = if (selectedLine!!.type == "game_line") {
            shieldManager.filterGameIps(selectedLine!!)
        } else {
            shieldManager.filterCountryIps(selectedLine!!)
        }
        println("数据:" + stringLine)
        //进行埋点
        AnalyticsLogger.logEvent(
            ActivityUtils.getTopActivity(), "country", "", "start_speed"
        )
        TurVpn.getInstance().setConnectMode(TurConnectMode.VPN_NINEVPN_MODE)
        TurVpn.getInstance().setDefaultDNS(AppConfig.getInstance().isDefaultDns())
        if (AppConfig.getInstance().isDefaultDns()) {
            TurVpn.getInstance().setDNS("8.8.8.8")
        } else {
            if (AppConfig.getInstance().getDnsList().isNotEmpty()) {
                TurVpn.getInstance()
                    .setDNS(AppConfig.getInstance().getDnsList().joinToString(separator = ","))
            } else {
                TurVpn.getInstance().setDNS("8.8.8.8")
            }
        }
        TurVpn.getInstance().setLogEnable(true)
        TurVpn.getInstance().setImei(AppConfig.getInstance().getDeviceId())
        TurVpn.getInstance().setGlobal(AppState.getInstance().isGlobalMode())

        val whiteContent = AppConfig.getInstance().getAllowedApps()
        // Global mode, or an empty allowed-apps value, excludes a fixed package name; only a
        // non-empty allowed-apps value in non-global mode sets an allow list.
        if (AppState.getInstance().isGlobalMode()) {
            TurVpn.getInstance().setDisAllowedPackages("com.obneria.castarvpn")
        } else {
            if (ObjectUtils.isNotEmpty(whiteContent)) {
                TurVpn.getInstance().setAllowedPackages(whiteContent)
            } else {
                TurVpn.getInstance().setDisAllowedPackages("com.obneria.castarvpn")
            }
        }
        // If the device fingerprint is empty, a fixed fallback text is sent instead.
        TurVpn.getInstance().setMac(
            if (ObjectUtils.isEmpty(AppHelper.getDeviceFingerprint())) "权限未授权" else AppHelper.getDeviceFingerprint()
        )
        // The user id is used when session user info exists, otherwise the device id.
        TurVpn.getInstance().setUid(
            if (ObjectUtils.isEmpty(UserSession.getInstance().getUserInfo())) AppConfig.getInstance().getDeviceId() else "" + UserSession.getInstance().getUserInfo().id
        )
        println("线路列表:$stringLine")

        //启动
        TurVpn.getInstance().startProxy(
            stringLine,
            UserSession.getInstance().getUserInfo()?.username,
            AppHelper.decryptString(
                UserSession.getInstance().getUserInfo()?.password,
            ),
            0
        )
    }

    /**
     * Zeroing connectedSeconds here means the next session's count starts fresh.
     */
    fun onDisconnected() {
        countdownTimer?.cancel()
        connectedSeconds = 0
        AppState.proxyState = ProxyState.DISCONNECTED
        callback.onDisconnected()
    }

    /**
     * The duration is reported before stopping; on the TurVpn path the callback is notified later
     * through proxyListener's DISCONNECTED branch, while the SOCKS5 path notifies at once.
     */
    fun stopConnection() {
        AnalyticsLogger.logEvent(
            ActivityUtils.getTopActivity(),
            "connect_time",
            "" + connectedSeconds,
            "connect"
        )
        lineViewModel.report("connect_end", "" + connectedSeconds)
        if (mode == 1) {
            TurVpn.getInstance().stopProxy()
        } else {
            Socks5Tunnel.stop(ActivityUtils.getTopActivity())
            callback.onDisconnected()
        }
    }

    /**
     * Requires socksLine to be non-null, since every field is read with !!.
     */
    fun startSocksVpn() {
        println("协议1")
        val socksConfig = Socks5Config()
        val ip = socksLine!!.ip
        val port = socksLine!!.port
        val account = socksLine!!.account
        val pass = socksLine!!.pass
        println("数据：$ip")
        println("数据：$port")
        println("数据：$account")
        // The password is masked in the log and only shows whether it is empty.
        println("数据：" + (if (pass.isNullOrEmpty()) "" else "******"))
        socksConfig.setServerIp(ip)
        // The 6305 fallback covers only a null or empty port; toInt throws NumberFormatException
        // on non-numeric text.
        if (port == null || port?.isEmpty() == true) {
            socksConfig.setServerPort(6305)
        } else {
            socksConfig.setServerPort(port?.toInt() ?: 6305)
        }
        socksConfig.setUsername(account)
        socksConfig.setPassword(pass)
        socksConfig.setRoutes(arrayListOf("0.0.0.0/0"))
        socksConfig.setDns("8.8.8.8")
        socksConfig.setDnsPort(53)
        // App mode 2 with the single fixed package is used when global or when no apps are listed;
        // otherwise it is mode 1 with the comma-split list, so "a,b" becomes [a, b].
        if (AppState.getInstance().isGlobalMode() || AppConfig.getInstance().getAllowedApps().isEmpty()) {
            socksConfig.setAppMode( 2)
            socksConfig.setPackages(arrayListOf("com.obneria.castarvpn"))
        } else {
            socksConfig.setAppMode(1)
            val whiteContent = AppConfig.getInstance().getAllowedApps()
            socksConfig.setPackages(ArrayList(whiteContent.split(",")))
        }
        socksConfig.setBypassLan(true)
        // 启动 SOCKS5 隧道
        Socks5Tunnel.start(ActivityUtils.getTopActivity(), socksConfig)
    }

    /**
     * PAUSE is set before stopping, so a running connect timeout, which acts only in CONNECTING,
     * does nothing. The 500 ms delay comes before starting the countdown and notifying the UI.
     */
    fun pauseConnection(minutes: Int) {
        AppState.proxyState = ProxyState.PAUSE
        stopConnection()
        ticker?.cancel()
        ThreadUtils.runOnUiThreadDelayed({
            //开始倒计时
            startCountdown(minutes)
            callback.onVpnPaused()
        }, 500L)
    }

    fun stopTicker() {
        ticker?.cancel()
        ticker = null
    }

    /**
     * Ends a pause early: it cancels the countdown, shows 00:00 and reconnects through the normal
     * checks.
     */
    fun resetCountdown() {
        countdownTimer?.cancel()
        callback.onDurationChanged("00:00")
        //连接
        connect()
    }

    /**
     * Each call assigns a new 60-second timer whose onFinish turns ads back on; onTick does
     * nothing.
     */
    fun startCooldown() {
        adEnabled = false

        cooldownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(p0: Long) {

            }

            override fun onFinish() {
                adEnabled = true
            }
        }.apply {
            start()
        }
    }

    /**
     * No line leads to onNoLineSelected, cooldown or no loaded ad connects at once, and a loaded
     * ad is shown instead. On that branch connectProxy is not called here, and the ad callbacks
     * only report onAdClosed.
     */
    private fun checkAndConnect() {
        if (selectedLine == null) {
            callback.onNoLineSelected()
            return
        } else {
            if (!adEnabled) {
                callback.onConnecting()
                connectProxy()
                return
            }

            if (interstitialAd != null) {
                showInterstitialAd()
            } else {
                callback.onConnecting()
                connectProxy()
            }
        }
    }

    /**
     * Any earlier timeout is cancelled first. After 30 s, if the state is still CONNECTING, it
     * reports failure and stops whichever tunnel the mode selects.
     */
    fun startConnectTimeout() {
        connectTimer?.cancel()
        connectTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(p0: Long) {
                println("连接中计时：")
            }

            override fun onFinish() {
                if (AppState.proxyState == ProxyState.CONNECTING) {
                    callback.onConnectFailed()
                    if (mode == 1) {
                        TurVpn.getInstance().stopProxy()
                    } else {
                        Socks5Tunnel.stop(ActivityUtils.getTopActivity())
                        callback.onDisconnected()
                    }
                }
            }
        }
        // VpnService.prepare returns null only when VPN consent is already given; otherwise the
        // timeout is never started.
        if (VpnService.prepare(ActivityUtils.getTopActivity()) == null) {
            //开始计时
            println("开始计时")
            connectTimer?.start()
        }
    }

    /**
     * For example 3725 s gives 1 h, 2 min and 5 s, formatted as "01:02:05", while 125 s drops the
     * hour and gives "02:05".
     */
    fun formatDuration(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds - TimeUnit.HOURS.toSeconds(hours))
        val remainingSeconds =
            seconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)

        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        } else {
            String.format("%02d:%02d", minutes, remainingSeconds)
        }
    }

    /**
     * Restarts the counter task with zero delay, so the first tick fires at once and shows 1
     * second; updates are posted to the UI thread.
     */
    fun startTicker() {
        ticker?.cancel()
        ticker = null
        ticker = Timer()
        ticker?.schedule(object : TimerTask() {
            override fun run() {
                connectedSeconds++
                ThreadUtils.runOnUiThread {
                    callback.onTimeUpdate(formatDuration(connectedSeconds))
                }
            }
        }, 0, 1000)
    }

    /**
     * speed_state is true only for CONNECTED and false for every other state, including
     * CONNECTING.
     */
    val proxyListener: TurListener = TurListener { proxyState, _ ->
        LiveEventBus.get<Boolean>("speed_state").post(proxyState == ProxyState.CONNECTED)
        when (proxyState) {
            ProxyState.CONNECTING -> {
                println("连接中")
                callback.onConnecting()
            }

            // Connection success is what stops the 30-second timeout.
            ProxyState.CONNECTED -> {
                println("已连接")
                callback.onConnected()
                println("停止计时")
                connectTimer?.cancel()
            }

            ProxyState.DISCONNECTING -> {
                println("正在断开")
            }

            ProxyState.DISCONNECTED -> {
                println("断开连接")
                callback.onDisconnected()
            }

            // INVALID is reported as a failed connection.
            ProxyState.INVALID -> {
                println("无效")
                callback.onConnectFailed()
            }

            else -> {}
        }
    }

    /**
     * Does nothing without a selected line. The timeout is started before the tunnel, so it covers
     * startup; on the SOCKS5 path without a usable line it only toasts and reloads the list, with
     * the timeout already running.
     */
    fun connectProxy() {
        selectedLine?.let {
            //进行埋点
            AnalyticsLogger.logEvent(ActivityUtils.getTopActivity(), "connect", "start", "connect")
            lineViewModel.report("connect_start", "")
            //开始计时
            startConnectTimeout()
            if (mode == 1) {
                startVpn()
            } else {
                if (socksLine == null || socksLine!!.ip.isNullOrEmpty()) {
                    ToastUtils.showShort("line refreshed , please retry")
                    //重新获取线路列表
                    lineViewModel.loadCountriesWithFlag(
                        CommConfig.Protocol.NINE.type,
                        "",
                        VersionConfig.getInstance().getLineCountrys().isEmpty()
                    )
                } else {
                    startSocksVpn()
                }
            }
        }
    }

    /**
     * The content callback is set before show. Dismissal reports onAdClosed, preloads the next ad
     * and starts the cooldown, while a failed show clears the ad and reports onAdClosed without
     * reloading or cooling down.
     */
    fun showInterstitialAd() {
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                println("interstitialAd was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                println("interstitialAd was dismissed.")
                callback.onAdClosed()
                loadInterstitialAd()
                //开始冷却
                startCooldown()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                println("interstitialAd failed to show." + adError.message)
                interstitialAd = null
                callback.onAdClosed()
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                println("interstitialAd recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                println("interstitialAd showed fullscreen content.")
            }
        }
        interstitialAd?.show(ActivityUtils.getTopActivity())
    }
}
