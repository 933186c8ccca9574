/*
 * Loads and shows one Google Mobile Ads app-open ad through a shared instance that is created on
 * first access. loadAd stores the caller's AdCallback, requests an ad, and reports onSuccess or
 * onFailure. The loaded ad stays in appOpenAd until showAd attaches a FullScreenContentCallback
 * and shows it on a live activity. Dismissal or a failure to show clears the ad, the activity and
 * the listener, so loadAd can fetch a fresh ad afterwards.
 */
package app.support

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.AdCallback

class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    /**
     * True from the load request until one of the load callbacks runs, which keeps overlapping
     * requests from starting.
     */
    private var loading: Boolean = false
    /**
     * Set only when the SDK reports the ad on screen, and cleared when it is dismissed or fails to
     * show.
     */
    private var showing: Boolean = false
    private var listener: AdCallback? = null
    private var activity: Activity? = null


    val isAdLoaded: Boolean
        get() = appOpenAd != null

    fun loadAd(context: Context?, id: String, listener: AdCallback) {
        // A call made while a request is pending or an unused ad is held returns at once, and its
        // listener is not stored.
        if (loading || isAdLoaded) {
            return
        }
        LogUtils.i("开始加载广告")
        // Replaces any earlier listener; the load callbacks and the show callbacks below both read
        // this field.
        this.listener = listener
        loading = true
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            context!!, id,
            request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading = false
                    appOpenAd = ad
                    LogUtils.i("open onAdLoaded")
                    println("加载广告成功")
                    if (this@AppOpenManager.listener != null) {
                        this@AppOpenManager.listener?.onSuccess()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loading = false
                    if (this@AppOpenManager.listener != null) {
                        this@AppOpenManager.listener?.onFailure()
                    }
                    println("加载广告失败：" + loadAdError.message)
                    LogUtils.i("open onAdFailedToLoad: " + loadAdError.message)
                }
            }
        )
    }


    fun showAd(activity: Activity?) {
        // Does nothing unless an ad is held and none is currently on screen.
        if (showing || !isAdLoaded) {
            return
        }
        this.activity = activity
        val callback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Dropping the used ad makes isAdLoaded false, so the next loadAd call can request
                // a new one.
                appOpenAd = null
                showing = false
                LogUtils.i("onAdDismissedFullScreenContent")
                if (listener != null) {
                    listener?.onDismiss()
                }
                this@AppOpenManager.activity = null
                listener = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                showing = false
                LogUtils.i("onAdFailedToShowFullScreenContent")
                this@AppOpenManager.activity = null
                listener = null
            }

            override fun onAdShowedFullScreenContent() {
                showing = true
            }

            // A click reports onDismiss and then clears the listener, so the later dismissal does
            // not report it a second time.
            override fun onAdClicked() {
                super.onAdClicked()
                if (listener != null) {
                    listener?.onDismiss()
                }
                listener = null
            }
        }
        appOpenAd!!.setFullScreenContentCallback(callback)
        // If the activity is not alive, nothing is shown, and the ad stays held for a later showAd
        // call.
        if (ActivityUtils.isActivityAlive(activity)) {
            appOpenAd!!.show(activity!!)
        }
    }

    companion object {
        private var instance: AppOpenManager? = null
        /**
         * The synchronized getter creates the instance on first access, so it never actually
         * returns null despite its nullable type.
         */
        val instanceDefault: AppOpenManager?
            @Synchronized get() {
                if (instance == null) {
                    instance = AppOpenManager()
                }
                return instance
            }
    }
}
