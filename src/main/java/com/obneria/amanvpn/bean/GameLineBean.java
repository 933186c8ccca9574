/*
 * Holds one entry with a city id, city name, lines and image, filled either by Gson or by the
 * four-argument constructor. Every getter and setter turns null into an empty string, so callers
 * can use the values without null checks.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class GameLineBean extends BaseBean {
    /**
     * The JSON key "city_id" is mapped onto this field; the other three fields use their own names
     * as JSON keys.
     */
    @SerializedName("city_id")
    private String cityId;
    private String city;
    private String lines;
    private String img;

    public GameLineBean(String cityId, String city, String lines, String img) {
        this.cityId = cityId;
        this.city = city;
        this.lines = lines;
        this.img = img;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getLines() {
        return lines == null ? "" : lines;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public void setLines(String lines) {
        this.lines = lines == null ? "" : lines;
    }
}
