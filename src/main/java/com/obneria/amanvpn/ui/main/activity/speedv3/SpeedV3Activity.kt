/*
 * Drives the main connect screen: it turns taps and bus events into line selection, connect and
 * disconnect requests on the presenter, and turns proxy state callbacks back into button, text and
 * animation changes. All state changes pass through proxyListener, which the tunnel library calls
 * directly and which the activity also calls itself through onProxyState. Choosing a line sets
 * state to CONNECTING and asks the repository for line details. The repository's result observer
 * then calls connect, or, when already connected, sets the reconnect flag and disconnects so that
 * the DISCONNECTED branch reconnects. The shared global AppState.proxyState is what every click
 * and bus handler checks before acting.
 */
package com.obneria.amanvpn.ui.main.activity.speedv3

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ViewUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.castarsdk.android.CastarSdk
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseActivity
import com.obneria.amanvpn.bean.CountryLineBean
import com.obneria.amanvpn.bean.LanguageBean
import com.obneria.amanvpn.bean.SpeedLineBean
import com.obneria.amanvpn.common.CommConfig
import com.obneria.amanvpn.common.LiveDataBus
import com.obneria.amanvpn.ui.line.activity.LineV2Activity
import com.obneria.amanvpn.ui.main.dialog.SpeedDrawerDialog
import com.obneria.amanvpn.ui.member.activity.MemberActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelrelia.libs.ProxyState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.rensavel.turtle.TurError
import com.rensavel.turtle.TurListener
import com.rensavel.turtle.TurVpn
import com.wireguard.config.LineInfo
import callback.Callback
import callback.TunnelCallback
import manager.AppConfig
import manager.AppState
import manager.Analytics
import manager.UserSession
import app.databinding.ActivitySpeedV3Binding
import app.support.ConfirmDialogHelper
import image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import app.speed.SpeedPresenter
import app.speed.SpeedV3View
import app.support.AnalyticsLogger
import app.support.AppHelper
import app.support.ToastHelper
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAVideoEntity
import tunnel.AdConfig
import tunnel.TunnelManager

/**
 * Implements SpeedV3View so that the presenter, which is built with this activity as both context
 * and view, can push time, line, dialog and tunnel requests back to this screen.
 */
class SpeedV3Activity : BaseActivity<ActivitySpeedV3Binding>(), SpeedV3View {
    private var presenter = SpeedPresenter(this, this)
    /**
     * No-op listener; it is registered in initView and unregistered in onDestroy, so the register
     * and unregister calls must stay paired if callbacks are ever added.
     */
    private val appStatusListener: Utils.OnAppStatusChangedListener =
        object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {}

            override fun onBackground(activity: Activity?) {}
        }

    /**
     * Single handler for every proxy state. The global state is written first so that click and
     * bus handlers see the new value before any UI work runs. Each branch also updates the connect
     * button, analytics and presenter timers for its state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val proxyListener: TurListener =
        TurListener { state, soError ->
            AppState.proxyState = state
            when (state) {

                ProxyState.CONNECTING -> {
                    // Image and text are disabled while connecting so that taps cannot start a
                    // second connect; the CONNECTED, DISCONNECTED and INVALID branches are the
                    // only places that enable them again.
                    binding.connectImage.isEnabled = false

                    binding.connectText.isEnabled = false
                    binding.connectText.text = resources.getString(R.string.common_connecting)
                    binding.connectText.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.btn_loading_color
                        )
                    )

                    playLoadingAnimation()
                }
                ProxyState.CONNECTED -> {
                    playConnectedAnimation()

                    binding.connectImage.setImageResource(R.drawable.speed_v2_on)
                    binding.connectImage.isEnabled = true
                    binding.connectText.isEnabled = true

                    AppState.proxyState = ProxyState.CONNECTED
                    // Keeps the previous speedName when no line is selected, because the global
                    // name is only overwritten when a selected line exists.
                    if (ObjectUtils.isNotEmpty(presenter.getSelectedLine())) {
                        AppState.speedName = presenter.getSelectedLine()!!.speedName
                    }
                    LiveEventBus.get<Boolean>("speed_state")
                        .post(true)

                    binding.connectText.text =
                        resources.getString(R.string.common_disconnect)
                    binding.connectText.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.speed_connected_color
                        )
                    )

                    // The timeout is cancelled and the reconnect flag cleared before the
                    // elapsed-time timer starts, so a late timeout cannot act on a live
                    // connection.
                    presenter.cancelConnectTimeout()
                    presenter.setReconnect(false)
                    presenter.startConnectedTimer()

                    // For protocol NINE, the connected address comes from the callback payload
                    // rather than the selected line, and the reported port is shifted down by two
                    // before it is stored as text, for example a reported 8445 is stored as
                    // "8443". This branch requires a selected line.
                    if (AppState.getInstance().getProtocol() == CommConfig.Protocol.NINE.type) {
                        presenter.setConnectedIp(soError.ip)
                        presenter.setConnectedPort("" + (soError.port - 2))
                        if (ObjectUtils.isNotEmpty(presenter.getSelectedLine()!!.lineBeanList)) {
                            val lineBeanList: List<CountryLineBean> =
                                presenter.getSelectedLine()!!.lineBeanList
                            // 按连接的 ip 找到对应线路的经纬度
                            for (lineBean in lineBeanList) {
                                // Uses a substring match on each entry's ip field, so an entry
                                // whose ip holds the connected address, or a longer string that
                                // contains it, matches. When several entries match, the last one
                                // in the list sets the coordinates.
                                if (lineBean.ip.contains(soError.ip)) {
                                    presenter.getSelectedLine()!!.setLatitude(lineBean.lat.toDouble())
                                    presenter.getSelectedLine()!!.setLongitude(lineBean.lon.toDouble())
                                    LogUtils.i(
                                        "it.lat",
                                        lineBean.lat.toDouble(),
                                        lineBean.lon.toDouble()
                                    )
                                }
                            }
                        }
                    } else {
                        // Other protocols take address and port straight from the presenter's
                        // current line.
                        presenter.setConnectedIp(presenter.getLineIp())
                        presenter.setConnectedPort(presenter.getLinePort())
                    }

                    // speed连接成功
                    Analytics.getInstance()
                        .logLineEvent(
                            "speed_ok",
                            presenter.getSpeedSource(),
                            presenter.getSpeedTarget(),
                            presenter.getSelectedLine()!!.type
                        )
                    // The third argument "0" is the code for a successful session; the failure
                    // branches pass the error code in the same position.
                    presenter.getRepository().startSession(
                        presenter.getSpeedSource(),
                        presenter.getSpeedTarget(), "0"
                    )
                    presenter.getAdHelper()
                        .onConnected()

                    // Mock location is started only after a connection succeeds, and DISCONNECTED
                    // is the branch that stops it.
                    presenter.startMockLocation()
                }
                ProxyState.DISCONNECTING -> {
                    LogUtils.i("断开中...")
                }
                ProxyState.DISCONNECTED -> {
                    // Every disconnect, whatever the code, first restores the idle button and
                    // posts false on "speed_state" before the code-specific handling below.
                    stopLoadingAnimation()
                    presenter.stopMockLocation()

                    binding.connectImage.setImageResource(R.drawable.speed_v2_off)
                    binding.connectImage.isEnabled = true
                    binding.connectText.isEnabled = true
                    binding.connectText.text = resources.getString(R.string.common_connect)
                    binding.connectText.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )

                    LiveEventBus.get<Boolean>("speed_state").post(false)

                    when (soError.getCode()) {
                        // Code 30001 is what this activity sends itself when VPN consent is
                        // refused and when the repository reports a failure, so it ends the
                        // attempt without opening a session.
                        30001 -> {
                            presenter.cancelConnectTimeout()
                            presenter.stopConnectTimer()
                            presenter.resetSpeedState()
                            Analytics.getInstance().logEvent(
                                "speed_authorization",
                                presenter.getSpeedSource(),
                                presenter.getSpeedTarget()
                            )
                            AnalyticsLogger.logEvent(
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                "speed_disconnected",
                                "",
                                "speed_authorization"
                            )
                        }

                        // Code 0 is a normal user disconnect. The close event is logged only if a
                        // line is still selected, because bus handlers may already have cleared
                        // it.
                        0 -> {  // 正常断开
                            ThreadUtils.runOnUiThread {
                                if (presenter.getSelectedLine() != null) {
                                    Analytics.getInstance().logLineEvent(
                                        "close_speed",
                                        presenter.getSpeedSource(),
                                        presenter.getSpeedTarget(),
                                        presenter.getSelectedLine()!!.type
                                    )
                                }
                                presenter.getRepository()
                                    .endSession(
                                        presenter.getRetryCount()
                                            .toString(),
                                        presenter.getErrorCount()
                                            .toString(),
                                        presenter.getSpeedSource(),
                                        presenter.getSpeedTarget()
                                    )
                            }

                            AnalyticsLogger.logEvent(
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                "country",
                                "",
                                "close_speed"
                            )
                        }

                        // Code 10002 is recorded against the selected line only when it happens
                        // within the first 180 seconds of the timer, for example at 95 seconds but
                        // not at 240. The session is closed in both cases.
                        10002 -> {
                            // 记录连接错误
                            if (presenter.getElapsedSeconds() <= 180) { // 错误时间在180秒以内
                                presenter.getErrorRecorder().recordError(
                                    presenter.getSelectedLine(),
                                    presenter.getSpeedSource(),
                                    presenter.getSpeedTarget()
                                )
                            }

                            presenter.stopConnectTimer()
                            presenter.resetSpeedState()

                            // Unlike the code 0 branch, this one logs with a null-safe line type,
                            // so it still logs after the selected line has been cleared.
                            ThreadUtils.runOnUiThread {
                                //  打点数据
                                Analytics.getInstance().logLineEvent(
                                    "close_speed",
                                    presenter.getSpeedSource(),
                                    presenter.getSpeedTarget(),
                                    presenter.getSelectedLine()?.type
                                )
                                presenter.getRepository()
                                    .endSession(
                                        presenter.getRetryCount()
                                            .toString(),
                                        presenter.getErrorCount()
                                            .toString(),
                                        presenter.getSpeedSource(),
                                        presenter.getSpeedTarget()
                                    )
                            }
                            AnalyticsLogger.logEvent(
                                com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                                "country",
                                "",
                                "close_speed"
                            )

                        }

                        else -> {  // 其他错误
                            // Any other code is treated as a failed connect, and the session is
                            // opened with that code rather than closed.
                            Analytics.getInstance().logEvent(
                                "speed_fail",
                                presenter.getSpeedSource(),
                                presenter.getSpeedTarget()
                            )
                            presenter.getRepository()
                                .startSession(
                                    presenter.getSpeedSource(),
                                    presenter.getSpeedTarget(),
                                    soError.getCode().toString()
                                )
                            // 统计链接加速失败
                        }
                    }
                    // The reconnect flag is set by the line result observer when a new line
                    // arrives while connected. It is cleared here before the one-second delayed
                    // connect so that the next disconnect does not loop back into another
                    // reconnect.
                    if (presenter.isReconnect()) {
                        presenter.setReconnect(false)
                        LogUtils.i("isReconnect")
                        // 重新连接
                        ViewUtils.runOnUiThreadDelayed({ presenter.connect() }, 1000L)
                    }
                }
                // Invalid means the tunnel could not be created or started. The UI is reset like a
                // disconnect, but no timers are touched and the session is opened with the error
                // code.
                ProxyState.INVALID -> {
                    // 设置手动加速按钮
                    stopLoadingAnimation()
                    binding.connectImage.setImageResource(R.drawable.speed_v2_off)
                    binding.connectImage.isEnabled = true
                    binding.connectText.isEnabled = true

                    binding.connectText.text =
                        resources.getString(R.string.common_connect)
                    binding.connectText.setTextColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )

                    presenter.getRepository().startSession(
                        presenter.getSpeedSource(),
                        presenter.getSpeedTarget(), soError.getCode().toString()
                    )
                    LogUtils.i(
                        "test INVALID",
                        soError.getCode().toString() + "   " + soError.getMsg()
                    )

                    ToastHelper.showErrorToast("Acceleration error, please accelerate again")
                    // Overwrites the INVALID value stored at the top of the listener, so the
                    // connect button's DISCONNECTED branch accepts the next tap.
                    AppState.proxyState = ProxyState.DISCONNECTED
                }
                else -> throw IllegalStateException("Unexpected value: $state")
            }
        }

    /**
     * Shared click handler. DebouncingUtils drops a second tap on the same view within 1000 ms,
     * and the handler then dispatches on view id.
     */
    private var clickListener: View.OnClickListener = View.OnClickListener { view: View ->
        if (!DebouncingUtils.isValid(
                view,
                1000L
            )
        ) {
            return@OnClickListener
        }
        when (view.id) {
            R.id.rightCountryBtn, R.id.speedServerNameTv -> {
                // The main button acts as a three-way toggle keyed on the global state. Taps
                // during CONNECTING, DISCONNECTING or INVALID do nothing.
                if (AppState.proxyState == ProxyState.CONNECTING) {
                    // 连接中，点击无效
                } else if (AppState.proxyState == ProxyState.DISCONNECTED) {
                    if (presenter.getSelectedLine() != null) {
                        presenter.connect()
                    } else {
                        // With no line selected, the user is sent to the line list instead. User
                        // info is refreshed first when no country code is known.
                        if (ObjectUtils.isEmpty(UserSession.getInstance().getCountryCode())) {
                            presenter.requestUserInfo()
                        }
                        // Clears the previously chosen country before the line list opens.
                        AppState.selectedCountry = ""
                        AnalyticsLogger.logEvent(
                            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                            "click_type",
                            "Countries",
                            "Countries_clicks"
                        )
                        LineV2Activity.start(mActivity)
                    }
                } else if (AppState.proxyState == ProxyState.CONNECTED) {
                    presenter.disconnect()
                }
            }

            R.id.memberVip -> {
                XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                    SpeedDrawerDialog(
                        context
                    )
                ).show()
            }

            R.id.leftCloudButton -> {
                if (ObjectUtils.isEmpty(UserSession.getInstance().getCountryCode())) {
                    presenter.requestUserInfo()
                }
                AppState.selectedCountry = ""
                AnalyticsLogger.logEvent(
                    com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                    "click_type",
                    "Countries",
                    "Countries_clicks"
                )
                LineV2Activity.start(mActivity)
            }

            R.id.connectButton -> {
                // The ad is shown only when the user session has no country code. The member
                // screen opens in every case, on whichever activity is on top.
                if (ObjectUtils.isEmpty(UserSession.getInstance().getCountryCode())) {
                    presenter.getAdHelper().showAd(false)
                }
                MemberActivity.start(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
            }
        }
    }

    /**
     * Registered as a property initializer so that it exists before the activity starts, which the
     * result API requires. Refusal becomes a DISCONNECTED callback with code 30001, which takes
     * the authorization branch of proxyListener.
     */
    private val vpnPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Consent was granted, so the tunnel prepared earlier is toggled. This requires
                // the presenter's ad config to already be set by createTunnel.
                toggleTunnel(presenter.getAdConfig()!!, presenter.isVpnActive())
            } else {
                onProxyState(ProxyState.DISCONNECTED, TurError(30001, "vpn功能未开启"))
            }
        }

    /**
     * Connects repository LiveData to the connect flow. Both observers are bound to this
     * activity's lifecycle, so they stop delivering once it is destroyed.
     */
    private fun observeLineUpdates() {
        // Any repository failure is reported as a disconnect with code 30001 through the same
        // listener the tunnel uses.
        getSpeedPresenter().getRepository().failure.observe(this) {
            val error = TurError()
            error.setCode(30001)
            proxyListener.proxyState(ProxyState.DISCONNECTED, error)
        }

        // The result string is decrypted and parsed as a JSON list of CountryLineBean. An empty
        // string skips the parsing, but it still reaches the select-and-connect logic below.
        getSpeedPresenter().getRepository().result.observe(this) { s: String? ->
            if (s!!.isNotEmpty()) {
                if (AppState.getInstance().getProtocol() == CommConfig.Protocol.NINE.type) {
                    val lineBeanList: List<CountryLineBean> = GsonUtils.fromJson(
                        AppHelper.decryptString(s),
                        GsonUtils.getListType(CountryLineBean::class.java)
                    )
                    val ipList: MutableList<String> = ArrayList()
                    for (countryLineBean in lineBeanList) {
                        ipList.add(countryLineBean.ip)
                    }

                    getSpeedPresenter().getSelectedLine()!!.setLineBeanList(lineBeanList)
                    getSpeedPresenter().getSelectedLine()!!.setIp(ipList.joinToString(","))
                    LogUtils.i(
                        "ip",
                        ipList.joinToString(","),
                        AppHelper.decryptString(s),
                        getSpeedPresenter().getSelectedLine()!!.ip
                    )
                } else {
                    val list: List<CountryLineBean> = GsonUtils.fromJson(
                        AppHelper.decryptString(s),
                        GsonUtils.getListType(CountryLineBean::class.java)
                    )
                    // For other protocols, an empty parse result leaves the selected line's
                    // existing list in place.
                    if (ObjectUtils.isNotEmpty(list)) {
                        getSpeedPresenter().getSelectedLine()!!.setLineBeanList(list)
                    }
                    LogUtils.i(
                        "SpeedLineBean",
                        AppHelper.decryptString(s),
                        GsonUtils.toJson(list),
                        GsonUtils.toJson(getSpeedPresenter().getSelectedLine())
                    )
                }
            }

            // Publishes the updated line globally before connecting, so code that reads AppState
            // sees the same line the presenter uses.
            AppState.getInstance().setSelectedLine(getSpeedPresenter().getSelectedLine())

            Analytics.getInstance()
                .logEvent("select_line")

            // switchLine puts the state into CONNECTING before requesting line details, so a fresh
            // selection normally lands in the connect branch. A result that arrives while
            // connected goes through disconnect and then the delayed reconnect in proxyListener.
            if (AppState.proxyState == ProxyState.CONNECTED) {
                getSpeedPresenter().setReconnect(true)
                getSpeedPresenter().disconnect()
            } else if (AppState.proxyState == ProxyState.DISCONNECTED || AppState.proxyState == ProxyState.CONNECTING) {
                getSpeedPresenter().connect()
            }
        }
    }

    /**
     * Subscribes to app-wide LiveDataBus channels, all bound to this activity's lifecycle.
     */
    private fun observeBusEvents() {

        LiveDataBus.get()
            .with("update_language", LanguageBean::class.java)
            .observe(
                this
            ) { language: LanguageBean ->
                LogUtils.i("更新语言")
                // A language change drops the current connection and the selected line, so the
                // next connect has to start from a fresh line choice.
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    LogUtils.i("断开链接")
                    getSpeedPresenter().disconnect()
                }
                binding.countryImage.setImageResource(R.drawable.img_default_country)
                binding.lineNameText.text = resources.getString(R.string.smart_speed)
                // 清空所选的线路
                getSpeedPresenter().setSelectedLine(null)
            }

        LiveDataBus.get().with("switching_protocols", Boolean::class.java)
            .observe(
                this
            ) { i: Boolean? ->
                LogUtils.i("收到切换")
                if (AppState.proxyState == ProxyState.CONNECTED) {
                    LogUtils.i("断开链接")
                    getSpeedPresenter().disconnect()
                }
                binding.countryImage.setImageResource(R.drawable.img_default_country)
                binding.lineNameText.text = resources.getString(R.string.smart_speed)
                // 清空所选的线路
                getSpeedPresenter().setSelectedLine(null)
            }

        // The payload is ignored, and any post on this channel runs the allow path.
        LiveDataBus.get().with("allow_cnp", Boolean::class.java)
            .observe(
                this
            ) { b: Boolean? ->
                allowCnp(true)
            }

        // Requires a non-null line in the event. The same switch is also wired from the
        // LiveEventBus channel of the same name in initView.
        LiveDataBus.get().with("country_line", SpeedLineBean::class.java)
            .observe(
                this
            ) { item: SpeedLineBean? ->
                // 线路切换
                switchLine(item!!)
            }
    }

    private fun loadBannerAd() {
        // The banner loads only when the presenter has already built an ad request, so calling
        // this before that does nothing.
        if (presenter.getAdRequest() != null) {
            binding.adView.loadAd(presenter.getAdRequest()!!)
        }
    }

    private fun initClickListeners() {
        binding.countryButton.setOnClickListener(clickListener)
        binding.drawerButton.setOnClickListener(clickListener)
        binding.connectImage.setOnClickListener(clickListener)
        binding.memberButton.setOnClickListener(clickListener)
        binding.connectText.setOnClickListener(clickListener)
    }

    /**
     * Runs in lifecycleScope, so a pending state change is cancelled if the activity is destroyed.
     */
    private fun toggleTunnel(tunnel: AdConfig, checked: Boolean) {
        lifecycleScope.launch {
            tunnel.setState(this@SpeedV3Activity, checked)
        }
    }

    fun getSpeedPresenter(): SpeedPresenter {
        return presenter
    }

    /**
     * Decoding is asynchronous, so the finish callback is attached before the animation plays. The
     * loading animation is hidden only once the success animation is ready to show, which avoids a
     * blank frame between them.
     */
    fun playConnectedAnimation() {
        SVGAParser(this).decodeFromAssets(
            "connect_success.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.successSvga.setLoops(1)
                    binding.successSvga.setVideoItem(videoItem)
                    // Starts playback from the first frame, and setLoops(1) makes it play once so
                    // that onFinished fires.
                    binding.successSvga.stepToFrame(
                        0,
                        true
                    )
                    binding.loadingSvga.setVisibility(View.GONE)
                    binding.successSvga.setVisibility(
                        View.VISIBLE
                    )
                }

                override fun onError() {
                }
            }
        )
        binding.successSvga.setCallback(object : SVGACallback {
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
            // Puts the static connect image back once the single play ends, and detaches itself so
            // a later replay starts with a fresh callback.
            override fun onFinished() {
                binding.connectImage.setVisibility(View.VISIBLE)
                binding.successSvga.setVisibility(View.GONE)
                binding.successSvga.setCallback(null)
            }

            override fun onPause() {}
        })
    }

    /**
     * Hides the connect image and shows the looping animation in its place. stopLoadingAnimation
     * is the call that reverses both.
     */
    fun playLoadingAnimation() {
        SVGAParser(this).decodeFromAssets(
            "connect_loading.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.loadingSvga.setVisibility(View.VISIBLE)
                    binding.connectImage.setVisibility(View.GONE)
                    binding.loadingSvga.setVideoItem(videoItem)
                    binding.loadingSvga.stepToFrame(
                        0,
                        true
                    )
                }

                override fun onError() {
                }
            }
        )
    }

    fun stopLoadingAnimation() {
        // clearAnimation only clears a view animation set on the view. Hiding the view is what
        // actually removes the animation from the screen.
        binding.loadingSvga.clearAnimation()
        binding.loadingSvga.setVisibility(View.GONE)
        binding.connectImage.setVisibility(View.VISIBLE)
    }

    /**
     * VpnService.prepare returns an intent when the user still has to grant VPN consent, and null
     * when consent is already held.
     */
    override fun startTunnel() {
        lifecycleScope.launch {
            try {
                val intent = VpnService.prepare(this@SpeedV3Activity)
                if (intent != null) {
                    // 需要先获得 VPN 授权，授权结果回调中再开启隧道
                    getSpeedPresenter().getAdConfig()!!
                    getSpeedPresenter().isVpnActive()
                    // Starting the tunnel is left to vpnPermissionLauncher's result, so this
                    // coroutine returns here instead of toggling.
                    vpnPermissionLauncher.launch(intent)
                    return@launch
                }
            } catch (e: Throwable) {
                Log.e("message", e.message.toString())
                // An exception while preparing is reported as INVALID with code 0, which resets
                // the button and shows the error toast.
                onProxyState(ProxyState.INVALID, TurError(0, "wg启动失败"))
            }
            // Reached when consent is already held, and also after the catch block. The ad config
            // must have been stored by createTunnel beforehand.
            val adConfig = getSpeedPresenter().getAdConfig()!!
            toggleTunnel(adConfig, getSpeedPresenter().isVpnActive())
        }
    }

    /**
     * Only the true case does anything. When the presenter reports that permission is needed, the
     * connect happens only if every requested permission is granted. Otherwise the timer and speed
     * state are reset.
     */
    fun allowCnp(isAllow: Boolean) {
        if (isAllow) {
            if (presenter.needsPermission(this)) {
                XXPermissions.with(this)
                    .permission(Manifest.permission.BIND_VPN_SERVICE)
                    .request { permissions, all ->
                        if (all) {
                            presenter.connect()
                        }
                    }
            } else {
                presenter.stopConnectTimer()
                presenter.resetSpeedState()
            }
        }
    }

    override fun showTime(time: String) {
        binding.timeText.setText(time)
    }

    /**
     * Tunnel creation reports its outcome as a string. Only the exact text "success" stores the
     * config, marks the tunnel as created and goes on to startTunnel. Any other text is reported
     * as INVALID with code 0.
     */
    override fun createTunnel(lineInfo: LineInfo) {
        TunnelManager.create(
            lineInfo,
            object : TunnelCallback {
                override fun onResult(result: AdConfig?, string: String) {
                    LogUtils.i(string)

                    if (string == "success") {
                        getSpeedPresenter().setAdConfig(result)
                        getSpeedPresenter().setTunnelCreated(true)
                        lifecycleScope.launch {
                            startTunnel()
                        }
                    } else {
                        onProxyState(
                            ProxyState.INVALID,
                            TurError(0, "wg创建失败")
                        )
                    }
                }
            })
    }

    override fun onLoadingChanged(isShow: Boolean) {
    }

    override fun onRefresh() {
    }

    /**
     * With start set, the presenter's selected line is switched to at once, which requires that
     * line to be non-null.
     */
    override fun showLine(name: String, image: String, start: Boolean) {
        binding.lineNameText.text =
            name
        ImageLoader.load(
            binding.countryImage,
            image,
            R.drawable.img_default_country
        )

        if (start) {
            switchLine(presenter.getSelectedLine()!!)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_speed_v3
    }

    /**
     * Needs a view with id fragment_container in the layout. The snackbar stays until the user
     * acts, and its action asks the presenter's update manager to finish installing.
     */
    override fun showUpdateDownloaded() {
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.fragment_container)!!,
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "RESTART"
        ) { view: View? -> presenter.getAppUpdateManager()!!.completeUpdate() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.auto_update_color
            )
        )
        snackbar.show()
    }

    override fun showAutoConnectDialog() {
        // The shown flag is set before the dialog opens, so repeated calls show the dialog at most
        // once until the presenter clears it. Confirming connects, and cancelling does nothing.
        if (presenter.isAutoDialogShown()) {
            return
        }
        ThreadUtils.runOnUiThread {
            presenter
                .setAutoDialogShown(true)
            ConfirmDialogHelper.showConfirmDialog(
                this@SpeedV3Activity,
                content = resources.getString(R.string.auto_decide_vpn_content),
                confirmText = resources.getString(R.string.auto_decide_vpn_content2),
                listener = object : Callback {
                    override fun onConfirm() { presenter.connect() }
                    override fun onCancel() {}
                }
            )
        }
    }

    /**
     * Lets the presenter and other code in this activity drive the same state machine that the
     * tunnel library calls.
     */
    override fun onProxyState(state: ProxyState, turError: TurError) {
        proxyListener.proxyState(state, turError)
    }

    /**
     * Setup order matters here. The proxy listener is registered with TurVpn before the line
     * observers and heartbeat start, so any state callback caused by them reaches this screen.
     */
    override fun initView(savedInstanceState: Bundle?) {

        AppConfig.isMainActive = true
        com.blankj.utilcode.util.BusUtils.register(this)

        // 清除这个配置
        presenter.clearConfig()

        initClickListeners()
        observeBusEvents()
        loadBannerAd()

        presenter.refreshData()

        AppHelper.trackInstallAge()
        presenter.initSpeed()
        TurVpn.getInstance().setProxyListener(
            proxyListener
        )
        presenter.getAdHelper().loadAds("index")

        presenter.loadConfig()
        presenter.loadNotice()
        println("不信任对话框")
        presenter.checkUntrustedDialog()
        presenter.initUpdate()


        // Firebase is initialized with the application context before the analytics instance is
        // fetched.
        FirebaseApp.initializeApp(Utils.getApp())
        FirebaseAnalytics.getInstance(Utils.getApp())


        AppUtils.registerAppStatusChangedListener(appStatusListener)

        observeLineUpdates()

        presenter.getHeartbeat().start()
        presenter.initAds()


        binding.topButton.setOnClickListener { v: View? -> presenter.onTopButtonClick() }

        // The SDK starts only when the stored AGREE_TRAFFIC flag is true, which defaults to false.
        // It runs on the IO dispatcher in GlobalScope, so it is not cancelled when this activity
        // is destroyed.
        if (MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", false)) {
            println("open traffic")
            GlobalScope.launch(Dispatchers.IO) {
                CastarSdk.Start(this@SpeedV3Activity, "YOUR_CASTAR_APP_ID")
            }
        } else {
            println("close traffic")
        }

        // This second country_line subscription listens on LiveEventBus, a separate bus from the
        // LiveDataBus channel in observeBusEvents.
        LiveEventBus.get<SpeedLineBean>("country_line").observe(
            this,
            object : Observer<SpeedLineBean> {
                override fun onChanged(value: SpeedLineBean) {
                    println("开始进入v2")
                    switchLine(value)
                }
            })
    }

    override fun showConnectingText() {
        binding.connectText.setText(resources.getString(R.string.common_connect_ed))
        binding.connectText.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.btn_loading_color
            )
        )
    }

    /**
     * After the toast, on the UI thread: the text shows the connecting style, the timer and speed
     * state are reset, and the proxy is stopped. For WireGuard, the tunnel is marked as not
     * created and startTunnel runs again.
     */
    override fun onAreaNotSupported() {
        ToastHelper.showErrorToast("This service area does not support")
        ViewUtils.runOnUiThread {
            binding.connectText.setText(resources.getString(R.string.common_connect_ed))
            binding.connectText.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.btn_loading_color
                )
            )
            presenter.stopConnectTimer()
            presenter.resetSpeedState()
            TurVpn.getInstance().stopProxy()
            if (AppState.getInstance().getProtocol() == CommConfig.Protocol.WIRE_GUARD.type) {
                presenter.setTunnelCreated(false)
                startTunnel()
            }
        }
    }

    /**
     * Clears the main-active flag and removes the bus and app-status registrations made in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConfig.isMainActive = false
        com.blankj.utilcode.util.BusUtils.unregister(this)
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
        println("actvitiy销毁")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 连接成功时按返回键，回到桌面并在后台运行
        if (keyCode == KeyEvent.KEYCODE_BACK && AppState.proxyState == ProxyState.CONNECTED) {
            // Sends the user to the home screen instead of finishing the activity, so the
            // connected screen and its listener stay alive in the background.
            val home = Intent("android.intent.action.MAIN")
            home.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            home.addCategory("android.intent.category.HOME")
            startActivity(home)
            return true
        }

        // 两秒内连按两次返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Double-press exit. A press at 10000 ms shows the toast and stores the time; a press
            // at 11500 ms is 1500 ms later, within 2000, so the app exits; a press at 12500 ms
            // would show the toast again.
            if (System.currentTimeMillis() - presenter.getLastBackTime() > 2000L) {
                ToastHelper.showDarkToast(resources.getString(R.string.common_back_toast))
                presenter.setLastBackTime(System.currentTimeMillis())
            } else {
                AppUtils.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Registers with BusUtils on each resume, in addition to the registration in initView.
        com.blankj.utilcode.util.BusUtils.register(this)
        if (binding.adView != null) {
            binding.adView.resume()
        }

        // Reloads data on every resume while the config says a login is needed.
        if (AppConfig.getInstance().isNeedLogin()) {
            presenter.refreshData()
        }
    }

    override fun onStart() {
        super.onStart()
        AppConfig.isMainActive = true
    }

    /**
     * When no ad is loaded yet, one load is started and a single retry happens 3000 ms later. If
     * the ad is still missing then, nothing is shown.
     */
    override fun showInterstitial() {
        if (presenter.getInterstitialAd() != null) {
            presenter.getInterstitialAd()!!.show(this)
        } else {
            presenter.loadInterstitialAd()

            ThreadUtils.runOnUiThreadDelayed({
                if (presenter.getInterstitialAd() != null) {
                    presenter.getInterstitialAd()!!.show(this@SpeedV3Activity)
                }
            }, 3000L
            )
        }
    }

    /**
     * Entry point for choosing a line. It stores the line, moves to CONNECTING, which disables the
     * button and starts the loading animation, and requests line details. The result observer in
     * observeLineUpdates then performs the connect.
     */
    fun switchLine(line: SpeedLineBean) {
        println("开始v3")

        presenter.setSelectedLine(line)

        LogUtils.i("开始sssssssssssssssssss", AppState.getInstance().getProtocol())
        // Both branches end in the same proxyListener call, because onProxyState forwards straight
        // to it.
        if (AppState.getInstance().getProtocol() == CommConfig.Protocol.WIRE_GUARD.type) {
            onProxyState(
                ProxyState.CONNECTING,
                TurError()
            )
        } else {
            proxyListener.proxyState(ProxyState.CONNECTING, TurError())
        }

        binding.lineNameText.text = line.speedName
        ImageLoader.load(
            binding.countryImage,
            line.img,
            R.drawable.img_default_speed
        )


        // The line's type is mapped through the presenter before the request, and the current
        // protocol is sent with it.
        presenter.getRepository()
            .requestCountry(
                AppState.getInstance().getProtocol(),
                presenter.getLineType(line.type),
                line.countryId,
                line.cityId
            )
    }

    /**
     * Same reset as the language and protocol bus handlers: disconnect if connected, then drop the
     * selected line and show the default name and flag. The switched argument is not read.
     */
    fun switchProtocol(switched: Boolean) {
        LogUtils.i("收到断开链接")
        if (AppState.proxyState == ProxyState.CONNECTED) {
            LogUtils.i("断开链接")
            presenter.disconnect()
        }
        presenter.setSelectedLine(null)
        binding.countryImage.setImageResource(R.drawable.img_default_country)
        binding.lineNameText.text = resources.getString(R.string.smart_speed)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // NEW_TASK together with CLEAR_TASK makes this activity the only one in a new task,
            // and the calling activity is finished too.
            val starter = Intent(activity, SpeedV3Activity::class.java)
            starter.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            activity.startActivity(starter)
            activity.finish()
        }
    }
}
