/*
 * Gson model of one line entry: country, state and city names with their ids, domain, ip, servers,
 * srvPort, name, sn, uuid and a VIP marker, plus a numeric id and status. Every string getter
 * returns an empty string instead of null, and every string setter stores an empty string when
 * given null. Values read through the getters are therefore never null. The two int fields default
 * to 0 when the JSON omits them.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class LineBean extends BaseBean {
    
    private String city;
    /**
     * The snake-case JSON keys "city_id", "country_id", "is_vip", "srv_port" and "state_id" are
     * mapped onto camel-case fields by these annotations; the remaining fields use their own names
     * as keys.
     */
    @SerializedName("city_id")
    private String cityId;
    private String country;
    @SerializedName("country_id")
    private String countryId;
    private String domain;
    private int id;
    private String ip;
    /**
     * The VIP marker is kept as a String, so callers compare its text rather than test a boolean;
     * a missing value reads as an empty string.
     */
    @SerializedName("is_vip")
    private String isVip;
    private String name;
    private String servers;
    private String sn;
    /**
     * The port is also a String, so code that needs a number must parse it. An absent port comes
     * back as "", which makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("srv_port")
    private String srvPort;
    private String state;
    @SerializedName("state_id")
    private String stateId;
    private int status;
    private String uuid;

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getDomain() {
        return domain == null ? "" : domain;
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public String getIsVip() {
        return isVip == null ? "" : isVip;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getServers() {
        return servers == null ? "" : servers;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getSrvPort() {
        return srvPort == null ? "" : srvPort;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getStateId() {
        return stateId == null ? "" : stateId;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId == null ? "" : countryId;
    }

    public void setDomain(String domain) {
        this.domain = domain == null ? "" : domain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip == null ? "" : ip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip == null ? "" : isVip;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setServers(String servers) {
        this.servers = servers == null ? "" : servers;
    }

    public void setSn(String sn) {
        this.sn = sn == null ? "" : sn;
    }

    public void setSrvPort(String srvPort) {
        this.srvPort = srvPort == null ? "" : srvPort;
    }

    public void setState(String state) {
        this.state = state == null ? "" : state;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId == null ? "" : stateId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid == null ? "" : uuid;
    }
}
