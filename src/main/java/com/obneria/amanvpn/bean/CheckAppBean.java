/*
 * Carries a single url string from a response; null reads back as an empty string.
 */
package com.obneria.amanvpn.bean;

public class CheckAppBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }
}
