// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.video.RewardedVideoAd;
import com.dravivan.sdk.core.imp.video.VideoAdImp;
import com.dravivan.sdk.utils.HandlerUtil;

// Full-screen ad page: a WebView in a frame, started with the placement id and the ad page's url;
// its callbacks go to the placement's ad on the main thread.
public abstract class BaseActivity extends Activity {
    public static final String EXTRA_PLACEMENT_ID = "placement_id";
    public static final String EXTRA_URL = "url";

    protected WebView mAdView;
    protected ViewGroup mLytAd;
    protected String mPlacementId;
    protected VideoAdImp mAdsManager;
    protected Object mAdBean;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlacementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        if (mPlacementId != null) {
            mAdsManager = RewardedVideoAd.getAdImp(mPlacementId);
        }
        initViewAndLoad(getIntent().getStringExtra(EXTRA_URL));
    }

    protected void initViewAndLoad(String htmlData) {
        mLytAd = new FrameLayout(this);
        mAdView = new WebView(this);
        mLytAd.addView(mAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mLytAd);
    }

    protected void callbackAdShowOnUIThread() {
        VideoAdImp ad = mAdsManager;
        if (ad != null) {
            HandlerUtil.runOnUiThread(ad::onAdShowed);
        }
    }

    protected void callbackAdShowFailedOnUIThread(Error error) {
        VideoAdImp ad = mAdsManager;
        if (ad != null) {
            HandlerUtil.runOnUiThread(() -> ad.onAdShowFailed(error));
        }
    }

    protected void callbackAdClickOnUIThread() {
        VideoAdImp ad = mAdsManager;
        if (ad != null) {
            HandlerUtil.runOnUiThread(ad::onAdClicked);
        }
    }

    protected void callbackAdCloseOnUIThread() {
        VideoAdImp ad = mAdsManager;
        if (ad != null && !closed) {
            closed = true;
            HandlerUtil.runOnUiThread(ad::onAdClosed);
        }
    }
}
