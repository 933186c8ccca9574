/*
 * Gson model of an IP lookup result: ip, isp, country, area, lat and lon as strings, the ints
 * abroad and adtimeout, and an array of recommend values. String getters return an empty string
 * for null, and the ints default to 0. The array is returned as it is and may be null.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class MyIpBean extends BaseBean {
    private int abroad;
    private int adtimeout;
    private String area;
    private String country;
    /**
     * The JSON key "recommend" fills a field named countryId, so code calling getCountryId gets
     * the recommend array from the payload.
     */
    @SerializedName("recommend")
    private String[] countryId;
    private String ip;
    private String isp;
    /**
     * lat and lon stay as text, so callers must parse them; a missing value arrives as an empty
     * string.
     */
    private String lat;
    private String lon;

    public int getAbroad() {
        return abroad;
    }

    public int getAdtimeout() {
        return adtimeout;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String[] getCountryId() {
        return countryId;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getIsp() {
        return isp == null ? "" : isp;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public void setAbroad(int abroad) {
        this.abroad = abroad;
    }

    public void setAdtimeout(int adtimeout) {
        this.adtimeout = adtimeout;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public void setCountryId(String[] countryId) {
        this.countryId = countryId;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setIsp(String isp) {
        this.isp = isp == null ? "" : isp;
    }

    public void setLat(String lat) {
        this.lat = lat == null ? "" : lat;
    }

    public void setLon(String lon) {
        this.lon = lon == null ? "" : lon;
    }
}
