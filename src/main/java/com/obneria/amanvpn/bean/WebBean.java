/*
 * Pairs a title with content; the constructor stores both as given. The getters and setters turn
 * null into "", so reads never return null.
 */
package com.obneria.amanvpn.bean;

public class WebBean extends BaseBean {
    private String title;//标题
    private String content;//内容/链接

    public WebBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
