/*
 * Holds one string read from the JSON key start_time; its getter and setter both turn null into
 * "".
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class VipBean extends BaseBean{
    @SerializedName(value = "start_time")
    private String startTime;

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }
}
