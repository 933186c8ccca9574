/*
 * Posts the promotional text and store link to Reddit through ShareSDK as a webpage share. When
 * the Reddit app is not installed, share only shows a short toast. Otherwise it builds title,
 * text, subreddit, share type and url, then attaches the caller's listener and shares.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.reddit.Reddit;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obneria.amanvpn.R;

public class RedditShare {

    private PlatformActionListener listener;

    public RedditShare(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {

        if (!AppUtils.isAppInstalled("com.reddit.frontpage")) {
            ToastUtils.showShort(ActivityUtils.getTopActivity().getResources().getString(R.string.app_not_install));
            return;
        }

        Platform reddit = ShareSDK.getPlatform(Reddit.NAME);

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium));
        // The text repeats the store link after two spaces, and the same link is also placed in
        // the url field below.
        sp.setText(ActivityUtils.getTopActivity().getResources().getString(R.string.app_recommend_premium) + "  https://play.google.com/store/apps/details?id=com.obneria.castarvpn");
        sp.setSubreddit("exampleapp");

        // Webpage type, so the url field is part of the post rather than an image or plain text.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        sp.setUrl("https://play.google.com/store/apps/details?id=com.obneria.castarvpn");

        reddit.setPlatformActionListener(listener);
        reddit.share(sp);

    }

}
