// Stand-in for ShareSDK (MobTech), not served here: the Twitter platform, shared through its app com.twitter.android.
package cn.sharesdk.twitter;

import cn.sharesdk.framework.Platform;

public class Twitter extends Platform {
    public static final String NAME = "Twitter";

    public Twitter() {
        super(NAME, "com.twitter.android");
    }
}
