/*
 * Holds a country id and its list of IP strings. getIps returns a new empty list when ips is null,
 * so adding to that result changes nothing stored; use setIps instead.
 */
package com.obneria.amanvpn.bean;

import java.util.ArrayList;
import java.util.List;

public class ShieldingCountryBean extends BaseBean{
    private String countryId;
    private List<String> ips;

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public List<String> getIps() {
        return ips == null ? new ArrayList<>() : ips;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId == null ? "" : countryId;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }
}
