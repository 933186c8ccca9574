/*
 * Shares the promotional text with the store link through ShareSDK's Twitter platform. There are
 * two gates: the Twitter app must be installed, otherwise a short toast uses the not-installed
 * resource string. The platform must also report a valid client, otherwise a long toast shows the
 * hard-coded English prompt through the application context. Only when both pass is the listener
 * attached and the share sent.
 */
package app.share;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obneria.amanvpn.AQApplication;
import com.obneria.amanvpn.R;

public class TwitterShare {

    /**
     * Used only when the app is installed but ShareSDK does not consider the client valid.
     */
    private final String installPrompt = "Please install twitter client";
    private PlatformActionListener listener;

    public TwitterShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!AppUtils.isAppInstalled("com.twitter.android")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));
            return;
        }

        Platform twitter = ShareSDK.getPlatform(Twitter.NAME);

        // This check is separate from the package check above, so the app can be installed and
        // still fail here.
        if(twitter.isClientValid()) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // Twitter gets a single text with the link appended after two spaces; no separate url
            // field is set.
            shareParams.setText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium) + "  https://play.google.com/store/apps/details?id=com.obneria.castarvpn");

            twitter.setPlatformActionListener(listener);
            twitter.share(shareParams);
        } else {
            Toast.makeText(AQApplication.instance.getContext(), installPrompt, Toast.LENGTH_LONG).show();
        }

    }

}
