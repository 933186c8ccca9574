// Stand-in for utilcode's bus Gradle plugin (com.blankj:bus-gradle-plugin), which at build time finds each
// @BusUtils.Bus subscriber and registers it in BusUtils; Maven has no such step, so this is the table it would write.
package com.blankj.utilcode.util;

public final class BusPluginTable {

    public static void init() {
        BusUtils.registerBus4Test("choose_pay", "com.obneria.amanvpn.ui.member.activity.MemberActivity",
                "swtichPay", "com.obneria.amanvpn.bean.PayModelBean", "bean", false, "MAIN", 0);
        BusUtils.registerBus4Test("speed_mode", "com.obneria.amanvpn.ui.mode.activity.SelectModeActivity",
                "modeSwitch", "boolean", "isGlobalMode", false, "MAIN", 0);
        BusUtils.registerBus4Test("allowedPackages", "com.obneria.amanvpn.ui.mode.fragment.SmartFragment",
                "upApp", "com.obneria.amanvpn.bean.AppSectionBean", "appSection", false, "MAIN", 0);
    }
}
