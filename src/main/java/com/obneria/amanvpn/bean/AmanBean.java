/*
 * Holds one image address parsed from a response; a missing value reads back as an empty string.
 */
package com.obneria.amanvpn.bean;

public class AmanBean extends BaseBean {
    private String img;

    public String getImg() {
        return img == null ? "" : img;
    }
}
