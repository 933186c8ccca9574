/*
 * Holds an issue's id, title and content. The string getters return an empty string in place of
 * null, and id is 0 when it was never set.
 */
package com.obneria.amanvpn.bean;

public class IssueBean {
    private String content;
    private int id;
    private String title;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content ;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }
}
