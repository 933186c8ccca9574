/*
 * Banner entry parsed from JSON with an image, an integer in_app flag and a jump address; missing
 * strings read as empty.
 */
package com.obneria.amanvpn.bean;

public class BannerBean extends BaseBean {
    private String img;
    private int in_app;
    private String jump_url;

    public String getImg() {
        return img == null ? "" : img;
    }

    public int getIn_app() {
        return in_app;
    }

    public String getJump_url() {
        return jump_url == null ? "" : jump_url;
    }
}
