/*
 * Holds user account fields parsed from JSON, with the VIP flag, VIP time, expiry text and the
 * is_guid string mapped from snake_case keys. The string getters return "" for null, but the
 * setters differ: email and nickname are normalized, and the rest are stored as given. toString
 * prints the raw fields, so an unset value appears there as null.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean extends BaseBean {
    private int id;
    private String email;
    private String nickname;
    private String username;
    private String password;
    @SerializedName("is_vip")
    private int isVip;
    /**
     * Read as a long from vip_time; a missing key leaves it at 0.
     */
    @SerializedName("vip_time")
    private long vipTime;
    @SerializedName("vip_expire")
    private String vipExpire;
    @SerializedName("is_guid")
    private String isGuid;

    public UserBean() {
    }

    /**
     * Fills only id, email, nickname and isVip. The other fields keep their defaults, null for
     * strings and 0 for vipTime, until they are set.
     */
    public UserBean(int id, String email, String nickname, int isVip) {
        this.id = id;
        this.email = email;
        this.nickname = nickname;
        this.isVip = isVip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipExpire() {
        return vipExpire == null ? "" : vipExpire;
    }

    public void setVipExpire(String vipExpire) {
        this.vipExpire = vipExpire;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public int getId() {
        return id;
    }

    public String getIsGuid() {
        return isGuid == null ? "" : isGuid;
    }

    public void setIsGuid(String isGuid) {
        this.isGuid = isGuid;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", email='" + email + '\'' +
                ", nickname='" + nickname + '\'' +
                ", username='" + username + '\'' +
                ", isVip=" + isVip +
                ", vipTime=" + vipTime +
                ", vipExpire=" + vipExpire +
                ", guid='" + isGuid + '\'' +
                '}';
    }
}
