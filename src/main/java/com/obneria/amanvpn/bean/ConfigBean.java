/*
 * Three string switches saved and loaded as a single unit. AppConfig.getConfig falls back to "0",
 * "0" and an empty pay help text when nothing has been stored, and each getter turns null into an
 * empty string.
 */
package com.obneria.amanvpn.bean;

/**
 * 登录接口返回的开关：激励视频、购买、支付帮助
 */
public class ConfigBean extends BaseBean {
    private String videoSwitch;
    private String buySwitch;
    private String payHelp;

    public ConfigBean(String videoSwitch, String buySwitch, String payHelp) {
        this.videoSwitch = videoSwitch;
        this.buySwitch = buySwitch;
        this.payHelp = payHelp;
    }

    public String getVideoSwitch() {
        return videoSwitch == null ? "" : videoSwitch;
    }

    public String getBuySwitch() {
        return buySwitch == null ? "" : buySwitch;
    }

    public String getPayHelp() {
        return payHelp == null ? "" : payHelp;
    }
}
