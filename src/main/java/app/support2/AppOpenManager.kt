package app.support2

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.u_2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import listeners.AdListener

class AppOpenManager {
    private var appOpenAd: AppOpenAd? = null
    private var loading: Boolean = false
    private var showing: Boolean = false
    private var listener: AdListener? = null
    private var activity: Activity? = null


    val isAdLoaded: Boolean
        get() = appOpenAd != null

    fun loadAd(context: Context?, id: String, listener: AdListener) {
        if (loading || isAdLoaded) {
            return
        }
        u_2.j("开始加载广告")
        this.listener = listener
        loading = true
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(
            context!!, id,
            request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    loading = false
                    appOpenAd = ad
                    u_2.j("open onAdLoaded")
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
                    u_2.j("open onAdFailedToLoad: " + loadAdError.message)
                }
            }
        )
    }


    fun showAd(activity: Activity?) {
        if (showing || !isAdLoaded) {
            return
        }
        this.activity = activity
        val callback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                showing = false
                u_2.j("onAdDismissedFullScreenContent")
                if (listener != null) {
                    listener?.onDismiss()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                showing = false
                u_2.j("onAdFailedToShowFullScreenContent")
            }

            override fun onAdShowedFullScreenContent() {
                showing = true
            }

            override fun onAdClicked() {
                super.onAdClicked()
                if (listener != null) {
                    listener?.onDismiss()
                }
            }
        }
        appOpenAd!!.setFullScreenContentCallback(callback)
        if (ActivityUtils.k(activity)) {
            appOpenAd!!.show(activity!!)
        }
    }

    companion object {
        private var instance: AppOpenManager? = null
        val instanceDefault: AppOpenManager?
            @Synchronized get() {
                if (instance == null) {
                    instance = AppOpenManager()
                }
                return instance
            }
    }
}
