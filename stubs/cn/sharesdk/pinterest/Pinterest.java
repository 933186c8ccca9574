// Stand-in for ShareSDK (MobTech), not served here: the Pinterest platform, shared through its app com.pinterest.
package cn.sharesdk.pinterest;

import cn.sharesdk.framework.Platform;

public class Pinterest extends Platform {
    public static final String NAME = "Pinterest";

    public Pinterest() {
        super(NAME, "com.pinterest");
    }
}
