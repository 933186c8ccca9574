/*
 * Shares the app's promotional text and a banner image through ShareSDK's Instagram platform.
 * share first checks that the Instagram app is installed and, if not, shows a short not-installed
 * toast and stops. Otherwise it copies the promo text to the clipboard, builds share parameters,
 * and attaches the caller's listener, which then receives the platform's result.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.obneria.amanvpn.R;

public class InstagramShare {

    private PlatformActionListener listener;

    public InstagramShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!AppUtils.isAppInstalled("com.instagram.android")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));
            return;
        }

        // The same string is put on the clipboard before sharing, so it is available to paste
        // while Instagram is open.
        ClipboardUtils.copyText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));
        Platform facebook = ShareSDK.getPlatform(Instagram.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));
        sp.setImageUrl("https://dl.example/img/banner.png");

        // The listener must be set before share so that it receives the callbacks.
        facebook.setPlatformActionListener(listener);
        facebook.share(sp);


    }

}
