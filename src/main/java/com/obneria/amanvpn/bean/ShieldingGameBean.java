/*
 * Holds only a list of IP strings; getIps returns a new empty list when the field is null.
 */
package com.obneria.amanvpn.bean;

import java.util.ArrayList;
import java.util.List;

public class ShieldingGameBean {
    private List<String> ips;

    public List<String> getIps() {
        return ips == null ? new ArrayList<>() : ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }
}
