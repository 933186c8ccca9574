/*
 * Shows a video ad in the inherited web view, loading the page from a local cache file when one
 * exists for the URL and from the network otherwise. A JsBridge exposed to the page as "sdk" sends
 * page messages to onReceiveMessage, which calls the close, click, show, video-start, completion,
 * reward and mute handlers. Once loading starts, a timeout is posted on the main looper; it fails
 * the show and finishes the activity unless "js_load_success" cancels it first. Lifecycle methods
 * pass resume and pause to the page, let the page turn the back key on or off, and release the
 * bridge, handler and web views on destroy.
 */
package com.dravivan.sdk.core.imp.video;

import android.os.Looper;
import android.webkit.WebSettings;

import com.dravivan.sdk.ad.utils.AdsUtil;
import com.dravivan.sdk.ad.utils.Cache;
import com.dravivan.sdk.ad.utils.GpUtil;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.ad.utils.webview.ActWebView;
import com.dravivan.sdk.ad.utils.webview.AdsWebView;
import com.dravivan.sdk.ad.utils.webview.JsBridge;
import com.dravivan.sdk.core.BaseActivity;
import com.dravivan.sdk.utils.HandlerUtil;
import com.dravivan.sdk.utils.IOUtil;
import com.dravivan.sdk.utils.crash.CrashUtil;
import com.dravivan.sdk.utils.log.DeveloperLog;

import org.json.JSONObject;

/**
 * 视频类型广告展示页
 *
 */
public class VideoAdActivity extends BaseActivity implements JsBridge.MessageListener {

    /**
     * Set only by the "close_visible" message; while it is false, onBackPressed ignores the back
     * key.
     */
    private boolean isBackEnable = false;
    private HandlerUtil.HandlerHolder mHandler;
    private JsBridge mJsBridge;
    private TimeoutRunnable mTimeoutRunnable;
    //广告展示超时时间，默认 5 s
    private long displayTimeoutTime = 5 * 1000;
    /**
     * Set just before loading; 0 means loading never began, so videoStart reports a duration of 0.
     */
    private long adStartTime = 0;

    /**
     * Runs only if the page has not confirmed loading within displayTimeoutTime, so the show is
     * reported as failed and the activity closes.
     */
    private class TimeoutRunnable implements Runnable {
        @Override
        public void run() {
            com.dravivan.sdk.ad.utils.error.Error error = ErrorBuilder.build(309);
            callbackAdShowFailedOnUIThread(error);
            finish();
        }
    }

    @Override
    protected void initViewAndLoad(String htmlData) {
        try {
            super.initViewAndLoad(htmlData);
            if (mJsBridge == null) {
                mJsBridge = new JsBridge();
            }
            mJsBridge.setMessageListener(this);
            // Page calls arrive under the name "sdk"; onDestroy tears down both web view
            // singletons with the same key.
            mJsBridge.injectJavaScript(mAdView, "sdk");
            mJsBridge.setPlacementId(mPlacementId);

            mAdView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            // Taken before the load, so the duration reported on "video_imp" includes the page
            // load time.
            adStartTime = System.currentTimeMillis();
            loadAdUrl(htmlData);
            mHandler = new HandlerUtil.HandlerHolder(null, Looper.getMainLooper());
            mTimeoutRunnable = new TimeoutRunnable();
            // Posted only after the load call, so a failure inside loadAdUrl ends in the catch
            // block and never starts a timeout.
            mHandler.postDelayed(mTimeoutRunnable, displayTimeoutTime);

        } catch (Exception e) {
            // Any setup or load failure, including reading the cache file, reports the show as
            // failed and closes the activity.
            DeveloperLog.LogE(e.getMessage());
            callbackAdShowFailedOnUIThread(ErrorBuilder.build(307));
            CrashUtil.getSingleton().saveException(e);
            finish();
        }
    }

    private void loadAdUrl(String url) throws Exception {
        // The cached HTML uses the ad URL as its base URL, so relative links resolve against the
        // original location.
        if (Cache.existCache(this, url)) {
            String htmlData = IOUtil.toString(IOUtil.getFileInputStream(Cache.getCacheFile(this, url, null)), "UTF-8");
            mAdView.loadDataWithBaseURL(url, htmlData, "text/html", "UTF-8", null);
        } else {
            mAdView.loadUrl(url);
        }
    }

    @Override
    public String onReceiveMessage(String method, JSONObject jsonObject) {
        if ("close".equals(method)) {
            close();
        } else if ("close_visible".equals(method)) {
            // A missing "visible" counts as 0, and only exactly 1 turns the back key on.
            int closeVisible = jsonObject.optInt("visible", 0);
            isBackEnable = closeVisible == 1;
        } else if ("click".equals(method)) {
            String pos = jsonObject.optString("position");
            String url = jsonObject.optString("url");
            click(pos, url);
        } else if ("js_load_success".equals(method)) {
            //JS 加载成功后取消超时
            mHandler.removeCallbacks(mTimeoutRunnable);
            callbackAdShowOnUIThread();
        } else if ("js_load_failed".equals(method)) {
            callbackAdShowFailedOnUIThread(ErrorBuilder.build(306));
            finish();
        } else if ("video_imp".equals(method)) {
            videoStart();
        } else if ("video_completed".equals(method)) {
            videoCompleted();
        } else if ("ad_rewarded".equals(method)) {
            callbackAdRewardedOnUIThread();
        } else if ("trumpet".equals(method)) {
            // Sent as -1 when the page leaves out "isMute".
            int isMute = jsonObject.optInt("isMute", -1);
            AdsUtil.callRewardAdClickTrumpetReport(mPlacementId, 3, isMute);
        }
        // Every message gets an empty reply, whatever its method.
        return "";
    }

    /**
     * 点击、跳转
     *
     * @param pos
     */
    private void click(String pos, String jumpUrl) {
        AdsUtil.callRewardAdClickReport(mPlacementId, 3, pos);
        GpUtil.startWithExternalBrowser(this, jumpUrl);
        callbackAdClickOnUIThread();
    }

    /**
     * 关闭
     */
    private void close() {
        callbackAdCloseOnUIThread();
        AdsUtil.callRewardAdCloseReport(mPlacementId, 3, "close_btn");
        finish();
    }

    private void callbackAdRewardedOnUIThread() {
        if (mAdsManager == null) {
            return;
        }

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The manager is checked again inside the runnable because onDestroy may clear it
                // before the runnable runs; managers that are not VideoAdImp get no callback.
                if (mAdsManager != null && mAdsManager instanceof VideoAdImp) {
                    ((VideoAdImp) mAdsManager).onRewardedRewarded();
                }
            }
        });
    }

    private void videoCompleted() {
        callbackAdVideoCompletedOnUIThread();
    }

    private void callbackAdVideoCompletedOnUIThread() {
        if (mAdsManager == null) {
            return;
        }

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsManager != null && mAdsManager instanceof VideoAdImp) {
                    ((VideoAdImp) mAdsManager).onRewardedVideoEnded();
                }
            }
        });
    }

    private void videoStart() {
        long duration = 0;
        // Example: a load that starts at 1000 ms and a "video_imp" that arrives at 4500 ms give
        // 3500 ms, which is reported as 3 s because the division truncates.
        if (adStartTime > 0) {
            duration = System.currentTimeMillis() - adStartTime;
        }
        DeveloperLog.LogD("videoStart, duration = " + duration);
        AdsUtil.callRewardAdVideoImplReport(mPlacementId, 3, duration / 1000);
        callbackAdVideoStartOnUIThread();
    }

    private void callbackAdVideoStartOnUIThread() {
        if (mAdsManager == null) {
            return;
        }

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdsManager != null && mAdsManager instanceof VideoAdImp) {
                    ((VideoAdImp) mAdsManager).onRewardedVideoStarted();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mJsBridge != null) {
            mJsBridge.reportEvent("resumeAd");
        }
    }

    @Override
    protected void onPause() {
        if (mJsBridge != null) {
            mJsBridge.reportEvent("pauseAd");
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The back key does nothing until the page sends "close_visible" with visible 1.
        if (isBackEnable) {
            callbackAdCloseOnUIThread();
            AdsUtil.callRewardAdCloseReport(mPlacementId, 3, "back_btn");
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy, so it can follow a close callback already sent by close or
        // onBackPressed.
        callbackAdCloseOnUIThread();
        if (mHandler != null) {
            // Removes the pending timeout so it cannot fire after the activity is gone.
            mHandler.removeCallbacks(mTimeoutRunnable);
            mTimeoutRunnable = null;
            mHandler = null;
        }
        if (mLytAd != null) {
            mLytAd.removeAllViews();
        }
        if (mJsBridge != null) {
            mJsBridge.release();
            mJsBridge = null;
        }
        if (mAdView != null) {
            mAdView.stopLoading();
            mAdView.removeJavascriptInterface("playin");
            AdsWebView.getInstance().destroy(mAdView, "sdk");
        }
        ActWebView.getInstance().destroy("sdk");
        mAdBean = null;
        // Cleared so that callback runnables still in the queue find null and skip.
        mAdsManager = null;
        super.onDestroy();
    }
}
