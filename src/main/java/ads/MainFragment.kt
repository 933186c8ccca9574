/*
 * Drives the home screen of a proxy client: it turns user taps, bus events and view-model results
 * into connect, pause and disconnect requests on VpnConnectPresenter, and turns the presenter's
 * callbacks back into views, animations and bottom-sheet states. Connection state is shared
 * through AppState.proxyState, which the click handlers read to choose an action and the listener
 * callbacks both read and write. Line data flows from selectLine to the view model's
 * requestCountryInfo, then back through the result observer into presenter.selectedLine or
 * presenter.socksLine before connectProxy runs. initView must create the presenter before any
 * observer or click can fire, and layout-dependent setup is deferred until views are measured.
 */
package ads

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.castarsdk.android.CastarSdk
import com.obneria.amanvpn.R
import com.obneria.amanvpn.base.BaseFragment
import com.obneria.amanvpn.bean.CountryBean
import com.obneria.amanvpn.bean.CountryLineBean
import com.obneria.amanvpn.bean.EarthSizeInfo
import com.obneria.amanvpn.bean.EventInfo
import com.obneria.amanvpn.bean.SocksLineInfo
import com.obneria.amanvpn.bean.SpeedLineBean
import com.obneria.amanvpn.behavior.GaoDeBottomSheetBehavior
import com.obneria.amanvpn.common.CommConfig
import com.obneria.amanvpn.dialog.CustomConfirmDialog
import com.obneria.amanvpn.dialog.KnowDialog
import com.obneria.amanvpn.dialog.SwitchLineDialog
import com.obneria.amanvpn.dialog.VpnPauseDialog
import com.obneria.amanvpn.ui.line.activity.SearchLineActivity
import com.obneria.amanvpn.ui.login.activity.LoginActivity
import com.obneria.amanvpn.ui.login.activity.RegistActivity
import com.obneria.amanvpn.ui.main.activity.BuyPackageActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelrelia.libs.ProxyState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.mmkv.MMKV
import com.rensavel.turtle.TurError
import app.databinding.FragmentHomeBinding
import app.support.AnalyticsLogger
import app.support.AppHelper
import app.support.EventBusHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import callback.Callback
import callback.IntCallback
import manager.Analytics
import manager.AppConfig
import manager.AppState
import manager.VersionConfig
import com.hjq.permissions.XXPermissions

/**
 * Implements VpnConnectListener so the presenter can call back into it. Every VPN-state UI change
 * goes through updateConnectionState, while the transition callbacks (onConnecting, onConnected,
 * onDisconnected, onConnectFailed) also write AppState.proxyState and run the matching animations.
 */
class MainFragment : BaseFragment<FragmentHomeBinding>(),
    VpnConnectListener {
    /**
     * Assigned in initView. The click handlers, observers and callbacks all dereference it, so
     * touching it before initView runs throws an uninitialized-property exception.
     */
    lateinit var presenter: VpnConnectPresenter
    /**
     * One shared listener for every clickable view. handleClick tells the sources apart by view
     * id, so a newly wired view also needs its own branch there.
     */
    private val clickListener = View.OnClickListener { handleClick(it) }

    companion object {
        /**
         * Attaches an empty Bundle so arguments is never null, even though this class reads no
         * arguments itself.
         */
        fun newInstance(): MainFragment {
            val fragment = MainFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Used only as the anchor view for the pause popup in showPauseDialog.
     */
    var container: LinearLayout? = null
    /**
     * Stays null until setupBottomSheet runs about 50 ms after initView. Every use before that
     * point goes through safe calls and does nothing.
     */
    private var sheetBehavior: GaoDeBottomSheetBehavior<LinearLayoutCompat>? = null

    /**
     * Dispatches bus events by their string code. Codes with no matching branch are ignored
     * without any effect.
     */
    private fun handleEvent(eventInfo: EventInfo) {
        when (eventInfo.code) {
            "EVENT_STOP_CONNECT" -> {
                presenter.stopConnection()
            }

            "EVENT_EARTH_SIZE" -> {
                // The cast throws if a sender attaches anything other than EarthSizeInfo to this
                // code.
                val earthSize = eventInfo.info as EarthSizeInfo
                val i = earthSize.width
                var logoLayoutParams = binding.menuIcon.layoutParams
                var contentLayoutParams = binding.headerLayout.layoutParams as ViewGroup.MarginLayoutParams
                binding.menuIcon.layoutParams =
                    logoLayoutParams.apply {
                        // Sizes the icon 30 px larger than the reported width in both directions.
                        // A width of 100 gives a 130×130 icon.
                        width = i + 30
                        height = i + 30
                    }
                binding.headerLayout.layoutParams = contentLayoutParams.apply {
                    // Offsets the header 15 px inward from the reported edges. For example, left
                    // 40 and bottom 60 give margins of 25 and 45.
                    leftMargin = earthSize.left - 15
                    bottomMargin = earthSize.bottom - 15
                }
            }

            "EVENT_SET_LINE" -> {
                // A guest is sent to login instead of connecting. For a logged-in user, connecting
                // first needs the permission grant, then traffic-share consent, then an optional
                // interstitial, in that order.
                if (AppConfig.getInstance().isLoggedIn) {
                    XXPermissions.with(this)
                        .permission("android.permission.BIND_VPN_SERVICE")
                        .request { permissions, all ->
                            if (all) {
                                // Reads the consent flag with a default of true. Only a stored
                                // false takes this branch. The chosen line is parked in
                                // speedResult so the consent dialog can resume the connection
                                // later.
                                if (!MMKV.defaultMMKV().decodeBool("AGREE_TRAFFIC", true)) {
                                    presenter.speedResult = eventInfo.info as SpeedLineBean
                                    onTrafficShareNotAgreed()
                                } else if (presenter.interstitialAd != null) {
                                    println("interstitialAd:null")
                                    // The line is stored before any ad is shown, because
                                    // onAdClosed later reads speedResult to connect once the ad is
                                    // dismissed.
                                    presenter.speedResult = eventInfo.info as SpeedLineBean
                                    // The confirmation dialog is shown until the user accepts it
                                    // once. Accepting stores false under the same key, so later
                                    // connections skip straight to the ad check.
                                    if (MMKV.defaultMMKV().decodeBool("SHOW_CONNECT_ADS_DIALOG", true)) {
                                        showAdConfirmDialog()
                                    } else {
                                        if (presenter.adEnabled) {
                                            println("interstitialAd:needShowAd---true")
                                            presenter.showInterstitialAd()
                                        } else {
                                            println("interstitialAd:needShowAd---false")
                                            connectToLine(eventInfo.info as SpeedLineBean)
                                        }
                                    }
                                } else {
                                    // When no interstitial is loaded, the line is connected
                                    // directly with no ad step.
                                    connectToLine(eventInfo.info as SpeedLineBean)
                                }
                            }
                        }
                } else {
                    ActivityUtils.startActivity(
                        LoginActivity::class.java
                    )
                }
            }

            "EVENT_GET_LINES" -> {
                // An empty cached country list leaves the current adapter contents untouched.
                if (VersionConfig.getInstance().lineCountrys.isNotEmpty()) {
                    presenter.countries.clear()
                    presenter.countries.addAll(VersionConfig.getInstance().lineCountrys)
                    // An empty search string passed to searchAllCountries is how the full country
                    // list is rebuilt from favourites plus all countries.
                    presenter.lineAdapter?.setList(
                        presenter.lineProvider!!.searchAllCountries(
                            presenter.collectedCountries,
                            presenter.countries,
                            ""
                        )
                    )
                }
            }
        }
    }

    /**
     * The panel only becomes GONE when the fade ends. Until then it keeps its space, and it
     * finishes at alpha 0, so slideInConnectedPanel resets alpha to 1 before showing it again.
     */
    private fun hideConnectedPanel() {
        // 透明度淡出动画
        val alphaAnimation = ObjectAnimator.ofFloat(binding.llConnected, "alpha", 1.0f, 0f)
        alphaAnimation.duration = 300
        alphaAnimation.repeatCount = 0
        alphaAnimation.start()
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.llConnected.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Chains the connect flow: the loading spinner and progress counter start only after this 200
     * ms fade ends.
     */
    private fun fadeOutOnoffButton() {
        // 透明度淡出动画
        val alphaAnimation = ObjectAnimator.ofFloat(binding.rlOnoffBtn, "alpha", 1.0f, 0f)
        alphaAnimation.duration = 200
        alphaAnimation.repeatCount = 0
        alphaAnimation.start()
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                startConnectLoading()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Builds a fresh banner for the top activity and replaces whatever rootFrame held. The
     * adaptive size is computed for a width of 360 dp.
     */
    private fun loadBannerAd() {
        val adView = AdManagerAdView(ActivityUtils.getTopActivity())
        adView.setAdUnitId("YOUR_AD_UNIT_ID")
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ActivityUtils.getTopActivity(), 360))
        binding.rootFrame.removeAllViews()
        binding.rootFrame.addView(adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // The listener is attached after loadAd is called. rlAds stays hidden unless onAdLoaded
        // fires, so a failed load leaves the ad area invisible.
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {

            }

            override fun onAdClosed() {

            }

            override fun onAdImpression() {

            }

            override fun onAdOpened() {

            }

            override fun onAdLoaded() {
                // 广告加载成功时的处理
                binding.rlAds.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        }
    }

    /**
     * Reads measured view heights, so it is run from initAfterLayout once layout has happened. A
     * view that has not been measured reports 0.
     */
    private fun setupBottomSheet() {
        SVGAParser.shareParser().init(requireActivity())
        sheetBehavior = GaoDeBottomSheetBehavior.from(binding.toolbarLayout)
        // Sheet state also drives the look of the screen: the background drawable switches between
        // the expanded and half or collapsed variants, and dragging hides the quick-connect
        // shortcut.
        sheetBehavior!!.addBottomSheetCallback(object : GaoDeBottomSheetBehavior.BottomSheetCallback {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (AppConfig.getInstance().isLoggedIn) {
                            val countryName = AppState.countryName
                            val state = ProxyState.DISCONNECTED
                        }
                        binding.toolbarLayout.setBackgroundResource(R.drawable.home_bottomsheet_bg_top)
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.toolbarLayout.setBackgroundResource(R.drawable.home_bottomsheet_bg)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsing also applies the collapsed colour to emptyLayout. No branch
                        // here passes true, so this file never applies the expanded colour.
                        updateBackground(false)
                        binding.toolbarLayout.setBackgroundResource(R.drawable.home_bottomsheet_bg)
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (binding.tvQuickConnect.visibility == View.VISIBLE) {
                            binding.tvQuickConnect.visibility = View.GONE
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("进度：$slideOffset")
                // The divider stays invisible until the sheet passes 40% of its travel, then takes
                // the offset as its alpha. An offset of 0.3 gives alpha 0, and 0.7 gives alpha
                // 0.7.
                if (slideOffset <= 0.4) {
                    binding.topDivider.setAlpha(0f)
                } else {
                    binding.topDivider.setAlpha(slideOffset)
                }
            }
        })
        // Logged-in users see the state buttons and guests see the login prompt. This is decided
        // once, when the sheet is set up.
        if (AppConfig.getInstance().isLoggedIn) {
            binding.llLogin.visibility = View.GONE
            binding.llStateBts.visibility = View.VISIBLE
        } else {
            binding.llLogin.visibility = View.VISIBLE
            binding.llStateBts.visibility = View.GONE
        }
        println("内容区域高度：" + binding.bottomDivider.measuredHeight)
        // Fixes the scroll area height to bottomDivider's measured height at this moment, so if
        // this runs before measurement the height is 0.
        binding.scrollView.layoutParams =
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                binding.bottomDivider.measuredHeight - 0
            )

        // 开始布局更新
        scheduleLayoutUpdate()
    }

    private fun setClickListeners() {
        binding.rlOnoffBtn.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)
        binding.submitButton.setOnClickListener(clickListener)
        binding.tvQuickConnect.setOnClickListener(clickListener)
        binding.searchBox.setOnClickListener(clickListener)
        binding.listLayout.setOnClickListener(clickListener)
        binding.ivChangeServer.setOnClickListener(clickListener)
        binding.cancelButton.setOnClickListener(clickListener)
        binding.upgradeButton.setOnClickListener(clickListener)
        binding.avatarIcon.setOnClickListener(clickListener)
        binding.notifyIcon.setOnClickListener(clickListener)
    }

    /**
     * Rescales the resources so that a width of 360 fills the screen, via AdaptScreenUtils.
     */
    private fun setupScreenScale() {
        AdaptScreenUtils.adaptWidth(resources, 360)
    }

    /**
     * Runs 50 ms after initView, so the measured heights used by the bottom sheet are available.
     * It also binds the line list and starts loading the interstitial that the connect flow checks
     * for.
     */
    private fun initAfterLayout() {
        setupBottomSheet()
        setupScreenScale()
        presenter.bindLineList(binding.rvHttpLines)
        presenter.loadInterstitialAd()
    }

    /**
     * Each new country list replaces the presenter's list, is saved, and is re-filtered through
     * the line provider into the adapter.
     */
    private fun observeCountryList() {
        presenter.lineViewModel.countries.observe(
            this,
            FunctionObserver<List<CountryBean>?> { response ->
                presenter.countries.clear()
                // Throws if the view model posts a null list.
                presenter.countries.addAll(response!!)
                presenter.saveCountryList(response)
                presenter.lineAdapter?.setList(
                    presenter.lineProvider!!.searchAllCountries(
                        presenter.collectedCountries,
                        presenter.countries,
                        ""
                    )
                )
            })

    }

    private fun observeViewModel() {

        // Any line-request failure is turned into a DISCONNECTED proxy state carrying error code
        // 30001. This routes through the presenter's proxy listener rather than updating the UI
        // here.
        presenter.lineViewModel.failure.observe(
            this,
            FunctionObserver<String?> { o ->
                val turError = TurError()
                turError.setCode(30001)
                presenter.proxyListener.proxyState(ProxyState.DISCONNECTED, turError)
            }
        )
        // Handles the line details requested by selectLine. Mode 1 stores HTTP line beans on
        // selectedLine, and any other mode parses a single SOCKS line.
        presenter.lineViewModel.result.observe(
            this,
            FunctionObserver<String?> { response ->
                if (response!!.length > 0) {
                    if (presenter.mode == 1) {
                        if (AppState.getInstance().protocol.equals(CommConfig.Protocol.NINE.type)) {
                            val list: List<CountryLineBean> = GsonUtils.fromJson(
                                AppHelper.decryptString(response),
                                GsonUtils.getListType(CountryLineBean::class.java)
                            )
                            val ipList = ArrayList<String>()
                            for (lineBean in list) {
                                ipList.add(lineBean.ip)
                            }
                            // Both selectedLine dereferences throw if no line was selected before
                            // the result arrived.
                            presenter.selectedLine!!.setLineBeanList(list)
                            presenter.selectedLine!!.setIp(ipList.joinToString(","))
                        } else {
                            var list: List<CountryLineBean> = GsonUtils.fromJson(
                                AppHelper.decryptString(response),
                                GsonUtils.getListType(CountryLineBean::class.java)
                            )
                            // An empty result leaves selectedLine's existing line list unchanged.
                            if (ObjectUtils.isNotEmpty(list)) {
                                presenter.selectedLine!!.setLineBeanList(list)
                            }
                            LogUtils.e(
                                "SpeedLineBean",
                                list.size
                            )
                        }
                    } else {
                        var content = AppHelper.decryptString(response)
                        presenter.socksLine = GsonUtils.fromJson(content, SocksLineInfo::class.java)

                        // In SOCKS mode the connection starts only when the decrypted JSON parses
                        // into a line.
                        if (presenter.socksLine != null) {
                            presenter.connectProxy()
                        }
                    }
                }
                // Runs even for an empty response, so AppState always mirrors the presenter's
                // selected line after each result.
                AppState.getInstance().selectedLine = presenter.selectedLine
                Analytics.getInstance().logEvent("select_line")
                // In HTTP mode the proxy connection starts after every result, including an empty
                // one. SOCKS mode connects only from the branch above.
                if (presenter.mode == 1) presenter.connectProxy()
            }
        )
    }

    /**
     * Same decrypt, parse and connect step as the SOCKS branch above, but fed by the view model's
     * dedicated socksLine stream. An empty string is ignored.
     */
    private fun observeDecryptedLines() {
        presenter.lineViewModel.socksLine.observe(
            this,
            FunctionObserver<String?> { response ->
                if (response!!.length > 0) {
                    val decryptedResponse: String = AppHelper.decryptString(response)
                    presenter.socksLine = GsonUtils.fromJson(
                        decryptedResponse,
                        SocksLineInfo::class.java
                    )
                    if (presenter.socksLine != null) {
                        presenter.connectProxy()
                    }
                }
            }
        )
    }

    /**
     * Each branch is keyed by a view id from the binding. A click on a view with no matching id
     * does nothing.
     */
    private fun handleClick(listenerView: View) {
        when (listenerView.id) {
            binding.searchBox.id -> {
                if (AppConfig.getInstance().isLoggedIn) {
                    ActivityUtils.startActivity(
                        SearchLineActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(
                        LoginActivity::class.java
                    )
                }
            }

            // Toggles on AppState: a connected session is stopped, and any other state, including
            // pause, starts a connection.
            binding.confirmButton.id -> {
                if (AppConfig.getInstance().isLoggedIn) {
                    if (AppState.proxyState === ProxyState.CONNECTED) {
                        presenter.stopConnection()
                    } else {
                        presenter.connect()
                    }
                } else {
                    ActivityUtils.startActivity(
                        LoginActivity::class.java
                    )
                }
            }

            binding.avatarIcon.id -> {
                ActivityUtils.startActivity(
                    LoginActivity::class.java
                )
            }

            binding.submitButton.id -> {
                // In pause the disconnect goes through onDisconnected. Any other state asks the
                // presenter to stop.
                if (AppState.proxyState === ProxyState.PAUSE) {
                    presenter.onDisconnected()
                } else {
                    presenter.stopConnection()
                }
            }

            binding.tvQuickConnect.id -> {
                presenter.connect()
            }

            // The main button's action depends on the state. Pause resets the countdown, connected
            // opens the pause-length picker, and disconnected connects. While connecting, a tap
            // does nothing.
            binding.rlOnoffBtn.id -> {
                if (AppState.proxyState === ProxyState.PAUSE) {
                    presenter.resetCountdown()
                } else if (AppState.proxyState === ProxyState.CONNECTED) {
                    showPauseDialog()
                } else if (AppState.proxyState === ProxyState.DISCONNECTED) {
                    presenter.connect()
                }
            }

            binding.cancelButton.id -> RegistActivity.launch(requireActivity())

            // Opening the HTTP line list closes the SOCKS list and resets its arrow, so at most
            // one of the two lists is open at a time.
            binding.ivChangeServer.id -> {
                val decorView = binding.llHttpLineList
                if (decorView.visibility == View.VISIBLE) {
                    decorView.visibility = View.GONE
                    binding.ivChangeServer.setImageResource(R.mipmap.list_arrow_down)
                } else {
                    decorView.visibility = View.VISIBLE
                    binding.ivChangeServer.setImageResource(R.mipmap.list_arrow_up)

                    binding.llSocks5LineList.visibility = View.GONE
                    binding.notifyIcon.setImageResource(R.mipmap.list_arrow_down)
                }
            }

            // Mirror of the HTTP list toggle, with the roles of the two lists and arrows swapped.
            binding.notifyIcon.id -> {
                val decorView = binding.llSocks5LineList
                if (decorView.visibility == View.VISIBLE) {
                    decorView.visibility = View.GONE
                    binding.notifyIcon.setImageResource(R.mipmap.list_arrow_down)
                } else {
                    decorView.visibility = View.VISIBLE
                    binding.notifyIcon.setImageResource(R.mipmap.list_arrow_up)

                    binding.llHttpLineList.visibility = View.GONE
                    binding.ivChangeServer.setImageResource(R.mipmap.list_arrow_down)
                }
            }

            binding.upgradeButton.id -> {
                if (AppConfig.getInstance().isLoggedIn) {
                    ActivityUtils.startActivity(
                        BuyPackageActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(
                        LoginActivity::class.java
                    )
                }
            }

            binding.listLayout.id -> {
                // Only expands the sheet. Tapping while it is already expanded does not collapse
                // it.
                if (sheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    private fun showConnectedPanel() {
        slideInConnectedPanel()
    }

    /**
     * Restores the idle button after a disconnect. Alpha must be set back to 1 because
     * fadeOutOnoffButton left the button at 0.
     */
    private fun resetConnectButton() {
        binding.rlButton.visibility = View.VISIBLE
        binding.rlOnoffBtn.visibility = View.VISIBLE
        binding.rlOnoffBtn.alpha = 1f
        binding.rlConnectProgress.visibility = View.GONE
        if (binding.animationView.isAnimating) {
            binding.animationView.stopAnimation()
        }
    }

    /**
     * Runs 300 ms after onConnected: it swaps the progress view for the button, collapses the
     * sheet, moves the header, and starts the duration ticker.
     */
    private fun showConnectedState() {
        binding.rlButton.visibility = View.INVISIBLE
        binding.animationView.stopAnimation()

        binding.rlConnectProgress.visibility = View.GONE
        binding.rlOnoffBtn.visibility = View.VISIBLE

        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        playConnectingAnimation()

        updateConnectionState(ProxyState.CONNECTED)

        //在连接成功后启动计时器
        presenter.startTicker()

        if (presenter.mode == 1) {
            binding.durationText.text = "Http"
            if (presenter.selectedLine!!.ip.contains(":")) {
                val ip = presenter.selectedLine!!.ip.split(":")[0]
                binding.subtitleText.text = ip
            } else {
                binding.subtitleText.text = presenter.selectedLine!!.ip
            }
        } else {
            binding.durationText.text = "Socks5"
            binding.subtitleText.text = presenter.socksLine!!.ip
        }
    }

    private fun emptyHook() {
    }

    /**
     * onConnecting runs before selectedLine is replaced, so the connecting label is chosen from
     * the previous selection, or "finding best" when none exists. The mode comes from the line's
     * type string, and the request's answer arrives in observeViewModel's result observer.
     */
    private fun selectLine(speedLine: SpeedLineBean) {
        AppState.countryName = speedLine.countryName
        AppState.speedName = speedLine.speedName
        presenter.lineAdapter?.notifyDataSetChanged()
        onConnecting()
        presenter.selectedLine = speedLine

        // toInt throws if the line's type is not numeric.
        presenter.mode = speedLine.type.toInt()
        presenter.lineViewModel.requestCountryInfo(speedLine.type, speedLine.speedName)
    }

    /**
     * Guards against overlapping connects. It ignores taps while connecting and the same line
     * while connected, asks before switching away from a different connected line, and leaves
     * pause before reconnecting.
     */
    private fun connectToLine(speedLine: SpeedLineBean) {
        if (AppState.proxyState === ProxyState.CONNECTING) {
            return
        }
        if (AppState.proxyState === ProxyState.CONNECTED) {
            if (presenter.selectedLine != null && presenter.selectedLine!!.speedName == speedLine.speedName) {
                return
            }
            XPopup.Builder(requireContext())
                .asCustom(SwitchLineDialog(requireContext(), object : Callback {
                    override fun onConfirm() {
                        presenter.stopConnection()

                        // The new line is selected 1 s after stopping, which gives the disconnect
                        // that long to run before onConnecting checks the state again.
                        ThreadUtils.runOnUiThreadDelayed({
                            selectLine(speedLine)
                        }, 1000)
                    }

                    override fun onCancel() {
                    }
                }))
                .show()
        } else if (AppState.proxyState === ProxyState.PAUSE) {
            presenter.onDisconnected()
            // Waits 600 ms after leaving pause before selecting the new line.
            ThreadUtils.runOnUiThreadDelayed({
                connectAfterPause(speedLine)
            }, 600)
        } else {
            selectLine(speedLine)
        }
    }

    private fun connectAfterPause(connectLine: SpeedLineBean) {
        selectLine(connectLine)
    }

    private fun fadeIn(view: RelativeLayout?) {
        val fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        fadeInAnimator.setDuration(500)
        fadeInAnimator.setRepeatCount(0)
        fadeInAnimator.start()
    }

    /**
     * Posts a bus code for other listeners, then slides the header 323 dp right and 283 dp up over
     * 800 ms. The on-screen location is read only for logging.
     */
    private fun playConnectingAnimation() {
        EventBusHelper.postCode("EVENT_CONNECTED_EARTH")

        val location = IntArray(2)
        // 获取左上角的坐标
        binding.headerLayout.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]


        println("坐标：" + left + "---" + top)
        val animation: Animation = TranslateAnimation(
            0f, SizeUtils.dp2px(70 + 250 + 3f).toFloat(), 0f, -SizeUtils.dp2px(221 + 62f).toFloat()
        )
        animation.setDuration(800)
        // fillAfter keeps the header drawn at its end position. Only slideOutConnectedPanel, with
        // the same offsets reversed, brings it back.
        animation.setFillAfter(true)
        binding.headerLayout.startAnimation(animation)
    }

    private fun slideInConnectedPanel() {
        // Slides the panel in from one screen width to the right, ending at 0 over 500 ms.
        val translationXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.llConnected,
            "translationX",
            ScreenUtils.getScreenWidth().toFloat(),
            0f
        )
        translationXAnimator.setDuration(500)
        translationXAnimator.setRepeatCount(0)
        translationXAnimator.start()
        binding.llConnected.alpha = 1f
        binding.llConnected.visibility = View.VISIBLE
    }

    /**
     * Posts the disconnected bus code and animates the header from the connected offsets back to
     * its origin. If these offsets differ from playConnectingAnimation's, the header will not line
     * up.
     */
    private fun slideOutConnectedPanel() {
        EventBusHelper.postCode("EVENT_DISCONNECTED_EARTH")

        val location = IntArray(2)
        // 获取左上角的坐标
        binding.headerLayout.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]


        println("坐标：" + left + "---" + top)
        val animation: Animation = TranslateAnimation(
            SizeUtils.dp2px(70 + 250 + 3f).toFloat(), 0f, -SizeUtils.dp2px(221 + 62f).toFloat(), 0f
        )
        animation.setDuration(800)
        animation.setFillAfter(true)
        binding.headerLayout.startAnimation(animation)
    }

    /**
     * The popup stays alive after dismissal so it can be reused. The minutes the user picks go
     * straight to pauseConnection.
     */
    private fun showPauseDialog() {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(false)
            .atView(container)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
            .asCustom(VpnPauseDialog(requireContext(), object : IntCallback {
                override fun onSelected(min: Int) {
                    presenter.pauseConnection(min)
                }
            }))
            .show()
    }


    /**
     * Shows a looping SVGA spinner with a simulated percentage. The spinner's onError leaves the
     * progress view showing without any animation.
     */
    private fun startConnectLoading() {
        binding.rlConnectProgress.visibility = View.VISIBLE
        val svgaLoader = SVGAParser(requireContext())
        svgaLoader.decodeFromAssets(
            "home_connect_loading.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    binding.animationView.setImageDrawable(drawable)
                    binding.animationView.startAnimation()
                    // Zero loops make the SVGA clip repeat until stopAnimation is called in
                    // showConnectedState or resetConnectButton.
                    binding.animationView.loops = 0
                    binding.animationView.clearsAfterStop = true
                    binding.animationView.fillMode = SVGAImageView.FillMode.Clear
                }

                override fun onError() {
                }
            },
            null
        )

        // The counter lives on the presenter and is reset here before each connect attempt.
        // onConnectFailed resets it as well.
        presenter.connectProgress = 0
        val handler = Handler(Looper.getMainLooper())
        // 模拟连接进度，最多推进到 99%
        handler.post(object : Runnable {
            override fun run() {
                // Adds one percent every 20 ms and stops at 99, so the count reaches 99% after
                // about 2 s. Only onConnected writes "100%".
                if (presenter.connectProgress < 99) {
                    presenter.connectProgress++
                    binding.priceText.text = presenter.connectProgress.toString() + "%"
                    handler.postDelayed(this, 20)
                }
            }
        })

        fadeIn(binding.rlConnectProgress)
    }

    /**
     * Cannot be dismissed by outside taps or back. Agreeing stores the consent flag, starts the
     * traffic SDK, and resumes with the line parked in speedResult. Declining does nothing, so no
     * connection is made.
     */
    override fun onTrafficShareNotAgreed() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                KnowDialog(ActivityUtils.getTopActivity(),
                    resources.getString(R.string.traffic_share_title),
                    resources.getString(R.string.traffic_share_content),
                    resources.getString(R.string.traffic_share_agree),
                    object : Callback {
                        override fun onConfirm() {
                            MMKV.defaultMMKV().encode("AGREE_TRAFFIC", true)
                            startCastarSdk()
                            if (presenter.interstitialAd != null) {
                                if (presenter.adEnabled) {
                                    println("interstitialAd:needShowAd---true")
                                    presenter.showInterstitialAd()
                                } else {
                                    println("interstitialAd:needShowAd---false")
                                    // Throws if speedResult was cleared before the user agreed.
                                    connectToLine(presenter.speedResult!!)
                                }
                            } else {
                                println("interstitialAd:null")
                                connectToLine(presenter.speedResult!!)
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            )
            .show()
    }

    /**
     * The collapsed height is the coordinator layout plus 48 dp. The expanded limit adds the
     * search box, list and invite rows plus 200 dp. For example, with a 500 px coordinator and 3
     * px per dp, the peek height is 644 px.
     */
    private fun updatePeekHeight() {
        println(
            "内容区域高度：" + binding.bottomDivider.measuredHeight
        )
        var maxHeight = 0
        var peekHeight = 0

        peekHeight =
            binding.coordinatorLayout.measuredHeight + SizeUtils.dp2px(48F)

        maxHeight =
            binding.coordinatorLayout.measuredHeight + binding.searchBox.measuredHeight + binding.listLayout.measuredHeight + binding.inviteLayout.measuredHeight + SizeUtils.dp2px(
                200F
            )
        sheetBehavior?.peekHeight = peekHeight
        sheetBehavior?.setMaxHeight(maxHeight)


        println("高度1：" + (binding.coordinatorLayout.measuredHeight + SizeUtils.dp2px(48F)))
        println("高度2：" + SizeUtils.dp2px(94F))
        println("高度3：" + (binding.coordinatorLayout.measuredHeight + SizeUtils.dp2px(29F)))

        binding.toolbarLayout.requestLayout()
        // The toolbar is made fully opaque only once its heights are known.
        binding.toolbarLayout.setAlpha(1f)
    }

    /**
     * Waits 100 ms so the views read by updatePeekHeight have been measured.
     */
    fun scheduleLayoutUpdate() {
        ThreadUtils.runOnUiThreadDelayed(
            {
                updatePeekHeight()
            },
            100
        )
    }

    /**
     * From pause only the display changes. Otherwise the first call sets CONNECTING and starts the
     * fade, spinner and progress chain, and repeat calls while already connecting are ignored.
     */
    override fun onConnecting() {
        if (AppState.proxyState === ProxyState.PAUSE) {
            updateConnectionState(ProxyState.CONNECTING)
        } else {

            if (AppState.proxyState !== ProxyState.CONNECTING) {
                sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                // The state is written before the animations start, so a second tap reaching
                // connectToLine during the fade returns early.
                AppState.proxyState = ProxyState.CONNECTING
                binding.tvQuickConnect.visibility = View.GONE
                binding.rlOnoffBtn.visibility = View.VISIBLE
                binding.rlConnectProgress.visibility = View.GONE

                fadeOutOnoffButton()

                updateConnectionState(ProxyState.CONNECTING)
            }
        }
    }

    override fun onVpnPaused() {
        updateConnectionState(ProxyState.PAUSE)
    }

    override fun onConnectFailed() {
        // Skips all UI work when the fragment is detached or the VPN is paused, so a failure
        // during pause leaves the pause display alone.
        if (isAdded && context != null && AppState.proxyState !== ProxyState.PAUSE) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getString(R.string.home_connect_failed))
            AppState.proxyState =
                ProxyState.DISCONNECTED

            presenter.connectProgress = 0
            binding.rlConnectProgress.visibility = View.GONE
            binding.rlOnoffBtn.visibility = View.VISIBLE
            binding.rlOnoffBtn.alpha = 1f

            updateConnectionState(ProxyState.DISCONNECTED)
        }
    }

    override fun onNoLineSelected() {
        ToastUtils.showShort(resources.getString(R.string.home_select_line_first))
        // Expands the sheet so the line list is in view for picking.
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onTimeUpdate(time: String) {
        binding.titleText.text = time
    }

    override fun onDurationChanged(time: String) {
        binding.tvPauseCountDownTime.text = time
    }

    private fun updateBackground(isExpand: Boolean) {
        if (isExpand) {
            binding.emptyLayout.setBackgroundColor(resources.getColor(R.color.home_sheet_expanded_bg))
        } else {
            binding.emptyLayout.setBackgroundColor(resources.getColor(R.color.home_sheet_collapsed_bg))
        }
    }

    /**
     * Only renders the given state; callers update AppState.proxyState themselves. Every state
     * first hides the pause countdown and the change-server arrow, then shows the ones it needs.
     * The label, pill colour and dot icon are applied together at the end.
     */
    private fun updateConnectionState(proxyState: ProxyState) {
        if (isAdded && context != null) {
            binding.tvPauseCountDownTime.visibility = View.GONE
            binding.ivChangeServer.visibility = View.GONE
            var bg = 0
            var txt = ""
            var uri = R.drawable.dot_orange
            when (proxyState) {
                ProxyState.INVALID -> TODO()

                ProxyState.DISCONNECTED -> {
                    txt = getString(R.string.home_state_disconnected)
                    bg = Color.parseColor("#33FF6951")

                    // Reads the global state, not the parameter. If the global state is still
                    // pause, the paused line stays on screen; otherwise the default smart-location
                    // entry is shown.
                    if (AppState.proxyState === ProxyState.PAUSE) {
                        // 赋值
                        val speedLine = presenter.selectedLine!!
                        binding.dateText.text = speedLine.countryName
                        binding.statusText.text = speedLine.speedName
                        binding.shareIcon.apply {
                            Glide.with(requireContext()).load(speedLine.img).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this)
                        }
                    } else {
                        binding.shareIcon.setImageResource(R.mipmap.home_line_default)
                        binding.dateText.setText(R.string.home_smart_location)
                        binding.statusText.text = getString(R.string.home_fastest_server)
                    }
                }

                ProxyState.DISCONNECTING -> {
                    txt = getString(R.string.home_state_disconnecting)
                    bg = Color.parseColor("#33FF6951")
                }

                ProxyState.CONNECTED -> {
                    txt = getString(R.string.home_state_connected)
                    bg = Color.parseColor("#3351FF5A")
                    binding.ivChangeServer.visibility = View.VISIBLE

                    // Throws if the connected state is shown without a selected line.
                    val speedLine = presenter.selectedLine!!


                    binding.dateText.text = speedLine.countryName
                    binding.statusText.text = speedLine.speedName
                    // Without an image URL the previous icon stays in place.
                    if (speedLine.img != null) {
                        binding.shareIcon.apply {
                            Glide.with(requireContext()).load(speedLine.img).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(this)
                        }
                    }

                    // 赋值
                    binding.confirmButton.text = getString(R.string.home_pause)
                    binding.confirmButton.setTextColor(resources.getColor(R.color.home_connected_color))

                    // 配置背景
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(23f).toFloat())
                        .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        .setStrokeColor(resources.getColor(R.color.home_connected_color))
                        .build()
                    binding.confirmButton.background = drawable
                    uri = R.drawable.dot_green
                }

                ProxyState.CONNECTING -> {
                    txt = getString(R.string.home_state_connecting)
                    bg = Color.parseColor("#334397FF")

                    binding.shareIcon.setImageResource(R.mipmap.home_line_connecting)

                    binding.dateText.setText(R.string.home_state_connecting)

                    // When no line has been chosen yet the status reads "finding best"; otherwise
                    // it says a line is connecting.
                    if (presenter.selectedLine == null) {
                        binding.statusText.text = getString(R.string.home_finding_best)
                    } else {
                        binding.statusText.text = getString(R.string.home_connecting_line)
                    }
                    uri = R.drawable.dot_blue
                }

                ProxyState.PAUSE -> {
                    binding.tvPauseCountDownTime.visibility = View.VISIBLE
                    //	暂停
                    // 赋值
                    txt = getString(R.string.home_state_paused)
                    bg = Color.parseColor("#33FFA911")

                    binding.confirmButton.text = getString(R.string.home_resume)
                    binding.confirmButton.setTextColor(resources.getColor(R.color.home_paused_color))

                    // 配置背景
                    val drawable = DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(23f).toFloat())
                        .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                        .setStrokeColor(resources.getColor(R.color.home_paused_color))
                        .build()
                    binding.confirmButton.background = drawable

                    // The paused view needs a selected line and throws without one.
                    val speedLine = presenter.selectedLine!!
                    binding.dateText.text = speedLine.countryName
                    binding.statusText.text = speedLine.speedName
                    binding.shareIcon.apply {
                        Glide.with(requireContext()).load(speedLine.img).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    }

                    binding.ivChangeServer.visibility = View.VISIBLE
                    uri = R.drawable.dot_yellow
                }

                else -> {
                    txt = ""
                    // A 0 resource id is passed to setImageResource, which clears the dot.
                    uri = 0
                }
            }

            // 配置文本
            binding.amountText.text = txt

            // 配置背景
            val drawable = DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(13.5f).toFloat())
                .setSolidColor(bg)
                .build()
            binding.footerLayout.background = drawable

            binding.moreIcon.setImageResource(uri)
        }
    }

    /**
     * Leaving pause skips the analytics and animations and only restores the connected display and
     * ticker. A fresh connection logs success, shows 100%, then runs showConnectedState after 300
     * ms and the panel after 500 ms. A repeat call while already connected does nothing.
     */
    override fun onConnected() {
        if (isAdded && context != null) {
            binding.rlButton.visibility = View.GONE
            if (AppState.proxyState === ProxyState.PAUSE) {

                binding.scrollView.scrollTo(0, 0)
                AppState.proxyState = ProxyState.CONNECTED
                updateConnectionState(ProxyState.CONNECTED)
                presenter.startTicker()

                // 赋值
                binding.confirmButton.setText(getString(R.string.home_pause))
                binding.confirmButton.setTextColor(resources.getColor(R.color.home_connected_color))

                // 配置背景
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(23f).toFloat())
                    .setStrokeWidth(SizeUtils.dp2px(1f).toFloat())
                    .setStrokeColor(resources.getColor(R.color.home_connected_color))
                    .build()
                binding.confirmButton.setBackground(drawable)
            } else if (AppState.proxyState !== ProxyState.CONNECTED) {
                AnalyticsLogger.logEvent(
                    ActivityUtils.getTopActivity(),
                    "connect",
                    "success",
                    "connect"
                )
                presenter.lineViewModel.report("connect_success", "")


                // The state is set before the delayed UI steps, so a repeat callback within the
                // next 500 ms takes no branch.
                AppState.proxyState = ProxyState.CONNECTED

                binding.scrollView.scrollTo(0, 0)

                binding.priceText.text = "100%"
                ThreadUtils.runOnUiThreadDelayed({ this.showConnectedState() }, 300)
                ThreadUtils.runOnUiThreadDelayed({ this.showConnectedPanel() }, 500)
            }
        }
    }

    /**
     * While paused only a "disconnecting" label is shown. Otherwise the ticker and elapsed time
     * are reset, the panel fades out, the header slides back after 300 ms, the sheet opens to half
     * height, and the button is restored after 500 ms.
     */
    override fun onDisconnected() {
        if (AppState.proxyState === ProxyState.PAUSE) {
            updateConnectionState(ProxyState.DISCONNECTING)
        } else {
            presenter.stopTicker()

            presenter.connectedSeconds = 0L
            binding.titleText.text = "00:00"

            hideConnectedPanel()

            ThreadUtils.runOnUiThreadDelayed({
                slideOutConnectedPanel()
            }, 300)

            // The global state is set before updateConnectionState, so its DISCONNECTED branch
            // shows the default location entry rather than the paused line.
            AppState.proxyState =
                ProxyState.DISCONNECTED

            // 展开到半屏状态
            sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            updateConnectionState(ProxyState.DISCONNECTED)
            ThreadUtils.runOnUiThreadDelayed({
                resetConnectButton()
            }, 500)
        }
    }

    private fun startCastarSdk() {
        // Starts the SDK on the IO dispatcher. requireActivity is called inside the coroutine, so
        // it throws if the fragment has detached by then.
        GlobalScope.launch(Dispatchers.IO) {
            CastarSdk.Start(requireActivity(), "YOUR_CASTAR_DEV_KEY")
        }
    }

    /**
     * Confirming stores that the dialog was seen and shows the ad, whose dismissal reaches
     * onAdClosed. Cancelling clears speedResult, so onAdClosed will not connect.
     */
    fun showAdConfirmDialog() {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                CustomConfirmDialog(
                    requireContext(),
                    resources.getString(R.string.ad_dialog_title),
                    resources.getString(R.string.ad_dialog_content),
                    resources.getString(R.string.ad_dialog_confirm),
                    resources.getString(R.string.ad_dialog_cancel),
                    object : Callback {
                        override fun onConfirm() {
                            MMKV.defaultMMKV().encode("SHOW_CONNECT_ADS_DIALOG", false)
                            presenter.showInterstitialAd()
                        }

                        override fun onCancel() {
                            presenter.speedResult = null
                        }

                    })
            )
            .show()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    /**
     * Reloads the country list on each resume, passing true for the last argument only when no
     * line countries are cached.
     */
    override fun onResume() {
        super.onResume()

        presenter.lineViewModel.loadCountriesWithFlag(CommConfig.Protocol.NINE.type, "", VersionConfig.getInstance().lineCountrys.isEmpty())
    }

    /**
     * Resumes the connect flow that was parked while the interstitial played. It does nothing if
     * the user cancelled the ad dialog.
     */
    override fun onAdClosed() {
        if (presenter.speedResult != null) {
            connectToLine(presenter.speedResult!!)
        }
    }

    /**
     * Order matters: the presenter is built first because every observer and click handler uses
     * it, and the layout-dependent setup is delayed 50 ms.
     */
    override fun initView(savedInstanceState: Bundle?) {
        presenter = VpnConnectPresenter(this)
        presenter.initVpn()
        setClickListeners()
        observeCountryList()
        observeViewModel()
        observeDecryptedLines()
        emptyHook()
        loadBannerAd()
        ThreadUtils.runOnUiThreadDelayed({
            initAfterLayout()
        }, 50)

        ThreadUtils.runOnUiThreadDelayed({

        }, 200)

        // Bus events keyed by the EventInfo class arrive in handleEvent only while this fragment's
        // lifecycle is active.
        LiveEventBus
            .get<EventInfo>(EventInfo::class.java)
            .observe(this, Observer { event -> handleEvent(event) })


        // This observer is bound to the activity's lifecycle rather than the fragment's, and it
        // only calls the empty emptyHook.
        LiveEventBus.get<String>("EVENT_USERINFO_UPDATED").observe(requireActivity(), object : Observer<String> {
            override fun onChanged(value: String) {
                emptyHook()
            }
        })
    }
}
