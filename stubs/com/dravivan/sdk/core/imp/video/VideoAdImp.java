// Stand-in for the Dravivan ads SDK core (vendor AAR), not served here: only the members AmanVPN calls.
package com.dravivan.sdk.core.imp.video;

import android.os.Handler;
import android.os.Looper;

import com.dravivan.sdk.ad.utils.error.Error;
import com.dravivan.sdk.ad.utils.error.ErrorBuilder;
import com.dravivan.sdk.ad.video.RewardedVideoListener;

// The rewarded video of one placement. Nothing is downloaded: a load answers "ready" on the main thread;
// a show plays nothing and reports shown, started, rewarded, completed and closed.
public class VideoAdImp {
    private final String placementId;
    private RewardedVideoListener listener;
    private boolean ready;

    public VideoAdImp(String placementId) {
        this.placementId = placementId;
    }

    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoadSuccess(placementId);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                onAdShowFailed(ErrorBuilder.build(307));
                return;
            }
            ready = false;
            onAdShowed();
            onRewardedVideoStarted();
            onRewardedRewarded();
            onRewardedVideoEnded();
            onAdClosed();
        });
    }

    public void onAdShowed() {
        if (listener != null) {
            listener.onRewardedVideoAdShowed(placementId);
        }
    }

    public void onAdShowFailed(Error error) {
        if (listener != null) {
            listener.onRewardedVideoAdShowFailed(placementId, error);
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            listener.onRewardedVideoAdClicked(placementId);
        }
    }

    public void onAdClosed() {
        if (listener != null) {
            listener.onRewardedVideoAdClosed(placementId);
        }
    }

    public void onRewardedVideoStarted() {
        if (listener != null) {
            listener.onRewardedVideoAdStarted(placementId);
        }
    }

    public void onRewardedRewarded() {
        if (listener != null) {
            listener.onRewardedVideoAdRewarded(placementId);
        }
    }

    public void onRewardedVideoEnded() {
        if (listener != null) {
            listener.onRewardedVideoAdCompleted(placementId);
        }
    }
}
