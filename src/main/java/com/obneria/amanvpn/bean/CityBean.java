/*
 * City entry inside a country, parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName. It carries the city name and id, its lines text, a VIP flag, a line count and
 * the list of CityLineBean lines. Getters never return null for the strings or the line list.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CityBean extends BaseBean {
    private String city;
    @SerializedName("city_id")
    private String cityId;
    private String lines;
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("line_num")
    private int lineNum;
    @SerializedName("line_list")
    private List<CityLineBean> line_list;

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLines() {
        return lines == null ? "" : lines;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getLineNum() {
        return lineNum;
    }

    public List<CityLineBean> getLine_list() {
        // When the list is absent, a fresh empty list is returned on each call, so items added to
        // that result are not stored in the bean.
        return line_list == null ? new ArrayList<>() : line_list;
    }
}
