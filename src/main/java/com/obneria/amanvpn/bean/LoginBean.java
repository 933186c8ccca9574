/*
 * Gson model of a login response: a session string, a user object, an array of recommend values
 * and four string flags mapped from snake-case keys. String getters replace null with an empty
 * string. getRecommend and getUser return their fields as they are, so both can be null when the
 * response omits them.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class LoginBean extends BaseBean {
    private String[] recommend;
    private String session;
    private UserBean user;

    /**
     * The keys "is_white", "pay_help", "video_switch" and "buy_switch" fill these fields. Because
     * they are strings, their meaning depends on the exact text in the JSON.
     */
    @SerializedName("is_white")
    private String isWhite;
    @SerializedName("pay_help")
    private String payHelp;
    @SerializedName("video_switch")
    private String videoSwitch;
    @SerializedName("buy_switch")
    private String buySwitch;

    public String[] getRecommend() {
        return recommend;
    }

    public String getSession() {
        return session == null ? "" : session;
    }

    public UserBean getUser() {
        return user;
    }

    public String getIsWhite() {
        return isWhite == null ? "" : isWhite;
    }

    public String getPayHelp() {
        return payHelp == null ? "" : payHelp;
    }

    public String getVideoSwitch() {
        return videoSwitch == null ? "" : videoSwitch;
    }

    public void setRecommend(String[] recommend) {
        this.recommend = recommend;
    }

    public void setSession(String session) {
        this.session = session == null ? "" : session;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setIsWhite(String isWhite) {
        this.isWhite = isWhite == null ? "" : isWhite;
    }

    public void setPayHelp(String payHelp) {
        this.payHelp = payHelp == null ? "" : payHelp;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch == null ? "" : videoSwitch;
    }

    public String getBuySwitch() {
        return buySwitch == null ? "" : buySwitch;
    }

    public void setBuySwitch(String buySwitch) {
        this.buySwitch = buySwitch;
    }
}
