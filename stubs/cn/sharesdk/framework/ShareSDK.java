// Stand-in for ShareSDK (MobTech), not served here: only the members AmanVPN calls.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.pinterest.Pinterest;
import cn.sharesdk.reddit.Reddit;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.whatsapp.WhatsApp;

/**
 * Only six names give a platform in this stub; ShareSDK returns any platform the app configures.
 */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        switch (name) {
            case Facebook.NAME:
                return new Facebook();
            case Twitter.NAME:
                return new Twitter();
            case Instagram.NAME:
                return new Instagram();
            case Pinterest.NAME:
                return new Pinterest();
            case WhatsApp.NAME:
                return new WhatsApp();
            case Reddit.NAME:
                return new Reddit();
            default:
                return null;
        }
    }
}
