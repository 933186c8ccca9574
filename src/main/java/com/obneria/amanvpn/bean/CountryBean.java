/*
 * Country node of the server list, parsed from JSON together with its city list. It also carries
 * client-side state: isSelect for expansion in the list, isCollect for favourites and addTime for
 * ordering. Its natural order sorts by addTime, newest first.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryBean extends BaseBean implements Comparable<CountryBean> {
    private String country;
    private String alias;
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("national_flag")
    private String nationalFlag;
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("city_list")
    private List<CityBean> cityList;
    private boolean isSelect;
    private boolean isCollect;
    private long addTime;

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getNationalFlag() {
        return nationalFlag == null ? "" : nationalFlag;
    }

    public int getIsVip() {
        return isVip;
    }

    public List<CityBean> getCityList() {
        // A null list becomes a new empty list on each call, so changes made to that returned list
        // are lost.
        return cityList == null ? new ArrayList<>() : cityList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    // 收藏的排在前面，后收藏的在上
    @Override
    public int compareTo(CountryBean o) {
        // The arguments are swapped to sort in descending order, so addTime 200 comes before 100.
        // Beans with equal addTime, for example two that both have 0, compare as equal.
        // Long.compare avoids the overflow that subtracting and casting to int could cause.
        return Long.compare(o.addTime, addTime);
    }
}
