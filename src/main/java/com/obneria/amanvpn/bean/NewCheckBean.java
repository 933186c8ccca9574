/*
 * Holds a check result parsed from JSON: two integer flags read from the keys "is_use" and
 * "is_cn", and a country string whose getter and setter both turn null into "".
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class NewCheckBean {
    @SerializedName("is_use")
    private int isUse;
    private String country;
    @SerializedName("is_cn")
    private int isCn;

    public String getCountry() {
        return country == null ? "" : country;
    }

    public int getIsCn() {
        return isCn;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public void setIsCn(int isCn) {
        this.isCn = isCn;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }
}
