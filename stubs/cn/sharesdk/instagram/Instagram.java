// Stand-in for ShareSDK (MobTech), not served here: the Instagram platform, shared through its app com.instagram.android.
package cn.sharesdk.instagram;

import cn.sharesdk.framework.Platform;

public class Instagram extends Platform {
    public static final String NAME = "Instagram";

    public Instagram() {
        super(NAME, "com.instagram.android");
    }
}
