/*
 * Describes one line entry: country and speed names, IP, image, country and city ids, type, a VIP
 * flag and map coordinates, plus an optional list of CountryLineBean. Most string getters return
 * "" for null, but getCountryName returns the raw value.
 */
package com.obneria.amanvpn.bean;

import java.util.ArrayList;
import java.util.List;

public class SpeedLineBean extends BaseBean {
    private String countryName;
    private String speedName;
    private String ip;
    private String img;
    private double latitude;
    private double longitude;
    private String countryId;
    private String cityId;
    private String type;
    private int isVip;
    private List<CountryLineBean> lineBeanList;

    /**
     * Stores each argument as given, without the null-to-"" conversion the setters apply. latitude
     * and longitude stay 0.0, and lineBeanList stays null, until their setters are called.
     */
    public SpeedLineBean(String countryName, String speedName, String ip, String img, String countryId, String cityId, String type, int isVip) {
        this.countryName = countryName;
        this.speedName = speedName;
        this.ip = ip;
        this.img = img;
        this.countryId = countryId;
        this.cityId = cityId;
        this.type = type;
        this.isVip = isVip;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * A null list yields a new empty ArrayList on each call, so items added to the result are
     * lost; use setLineBeanList to store a list.
     */
    public List<CountryLineBean> getLineBeanList() {
        return lineBeanList == null ? new ArrayList<>() : lineBeanList;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getSpeedName() {
        return speedName == null ? "" : speedName;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId == null ? "" : countryId;
    }

    /**
     * Unlike the other string setters, this one stores null unchanged, and getCountryName passes
     * it through, so callers must null-check the country name.
     */
    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLineBeanList(List<CountryLineBean> lineBeanList) {
        this.lineBeanList = lineBeanList;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeedName(String speedName) {
        this.speedName = speedName == null ? "" : speedName;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}
