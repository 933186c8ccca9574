// Stand-in for ShareSDK (MobTech), not served here: the Reddit platform, shared through its app com.reddit.frontpage.
package cn.sharesdk.reddit;

import cn.sharesdk.framework.Platform;

public class Reddit extends Platform {
    public static final String NAME = "Reddit";

    public Reddit() {
        super(NAME, "com.reddit.frontpage");
    }
}
