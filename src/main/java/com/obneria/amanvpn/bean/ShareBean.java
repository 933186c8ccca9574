/*
 * Pairs a share target's id, an int resource, a display name and a ShareSDK Platform, all set
 * through the constructor. getName returns "" when name is null, though the constructor itself
 * stores null as given.
 */
package com.obneria.amanvpn.bean;

import cn.sharesdk.framework.Platform;

public class ShareBean extends BaseBean {
    private int id;
    private int res;
    private String name;
    /**
     * getPlatform returns this stored instance, which is null if null was passed to the
     * constructor or setter.
     */
    private Platform platform;

    public ShareBean(int id, int res, String name, Platform platform) {
        this.id = id;
        this.res = res;
        this.name = name;
        this.platform = platform;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Platform getPlatform() {
        return platform;
    }

    public int getRes() {
        return res;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
