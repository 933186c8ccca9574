// Stand-in for ShareSDK (MobTech), not served here: the WhatsApp platform, shared through its app com.whatsapp.
package cn.sharesdk.whatsapp;

import cn.sharesdk.framework.Platform;

public class WhatsApp extends Platform {
    public static final String NAME = "WhatsApp";

    public WhatsApp() {
        super(NAME, "com.whatsapp");
    }
}
