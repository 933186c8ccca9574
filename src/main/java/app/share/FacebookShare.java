/*
 * Shares a store-page link as a webpage post to Facebook through ShareSDK, first checking that the
 * Facebook app is installed and showing a toast if it is not. The listener given to the
 * constructor receives the share's callbacks, and any exception while building or sending the
 * share is logged and shown as an error toast.
 */
package app.share;

import android.util.Log;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obneria.amanvpn.R;

import app.support.ToastHelper;

public class FacebookShare {

    private PlatformActionListener listener;

    public FacebookShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        // Checks the Facebook Android app's package name and returns before any ShareSDK call when
        // it is absent.
        if (!AppUtils.isAppInstalled("com.facebook.katana")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));

            return;
        }

        try {
            Platform facebook = ShareSDK.getPlatform(Facebook.NAME);

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setUrl("https://play.google.com/store/apps/details?id=com.obneria.castarvpn");
            sp.setShareType(Platform.SHARE_WEBPAGE);

            sp.setQuote(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));
            sp.setHashtag(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));

            // The listener is set before share() so that this share's callbacks reach it.
            facebook.setPlatformActionListener(listener);
            facebook.share(sp);
        } catch (Throwable e) {
            Log.e("ShareSDK","shareWebPage catch: " + e);
            ToastHelper.showErrorToast(e.getMessage());
        }

    }

}
