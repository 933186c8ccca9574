/*
 * Displays a native ad in a centered popup that closes when its badge is tapped. The caller must
 * assign nativeAd before the popup is created, since onCreate reads it to fill the NativeAdView
 * from the layout; reading it unset throws UninitializedPropertyAccessException.
 */
package com.obneria.amanvpn.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obneria.amanvpn.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lxj.xpopup.core.CenterPopupView
import app.databinding.DialogHomeAdsBinding

class HomeAdsDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogHomeAdsBinding? = null

    lateinit var nativeAd: NativeAd

    private fun onCloseClick(button: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_ads
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        binding?.apply {
            adBadge.setOnClickListener {
                onCloseClick(it)
            }

            bindNativeAd(nativeAd, adContainer)
        }
    }

    private fun bindNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // The media view is registered on the NativeAdView before setNativeAd, so the ads SDK
        // knows where to render the media.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Ads without media content hide the media view instead of leaving an empty area.
        if (nativeAd.mediaContent != null) {
            adView.mediaView?.setMediaContent(nativeAd.mediaContent)
            adView.mediaView?.visibility = View.VISIBLE
        } else {
            adView.mediaView?.visibility = View.GONE
        }

        adView.setNativeAd(nativeAd)
    }
}
