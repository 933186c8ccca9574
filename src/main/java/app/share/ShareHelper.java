/*
 * Sends a share request to the class for one service by comparing the given platform's name with
 * the ShareSDK name constants for Facebook, Twitter, Instagram, Pinterest, WhatsApp and Reddit.
 * Each call builds a new handler with the stored listener and calls its share. The stored listener
 * therefore receives that handler's result.
 */
package app.share;

import android.app.Activity;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.pinterest.Pinterest;
import cn.sharesdk.reddit.Reddit;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

public class ShareHelper {
    private Activity activity;
    private Platform platform;
    private PlatformActionListener listener;

    public ShareHelper(Activity activity, Platform platform, PlatformActionListener listener) {
        this.activity = activity;
        this.platform = platform;
        this.listener = listener;
    }

    public void share() {

        // platform and its name must be non-null here. A name that matches none of the six
        // branches falls through, so nothing is shared and the listener gets no callback.
        if (platform.getName().equals(Facebook.NAME)) {
            FacebookShare facebookShare = new FacebookShare(listener);
            facebookShare.share();
        } else if (platform.getName().equals(Twitter.NAME)) {
            TwitterShare twitterShare = new TwitterShare(listener);
            twitterShare.share();
        } else if (platform.getName().equals(Instagram.NAME)) {
            InstagramShare instagramShare = new InstagramShare(listener);
            instagramShare.share();
        } else if (platform.getName().equals(Pinterest.NAME)) {
            PinterestShare pinterestShare = new PinterestShare(listener);
            pinterestShare.share();
        } else if (platform.getName().equals(WhatsApp.NAME)) {
            WhatsAppShare whatsAppShare = new WhatsAppShare(listener);
            whatsAppShare.share();
        } else if (platform.getName().equals(Reddit.NAME)) {
            RedditShare redditShare = new RedditShare(listener);
            redditShare.share();
        }

    }

}
