/*
 * Shares the promotional text, a banner image and a store link through ShareSDK's Pinterest
 * platform. If the Pinterest app is missing, share only shows a short toast and returns. Otherwise
 * the caller's listener is attached before share is called, so it gets the outcome.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.pinterest.Pinterest;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obneria.amanvpn.R;

public class PinterestShare {

    private PlatformActionListener listener;

    public PinterestShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!AppUtils.isAppInstalled("com.pinterest")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));
            return;
        }

        Platform facebook = ShareSDK.getPlatform(Pinterest.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));
        sp.setImageUrl("https://dl.example/img/banner.png");
        // Here the store link goes in its own url field; the Reddit, Twitter and WhatsApp classes
        // append it to the text instead.
        sp.setUrl("https://play.google.com/store/apps/details?id=com.obneria.castarvpn");


        facebook.setPlatformActionListener(listener);
        facebook.share(sp);

    }

}
