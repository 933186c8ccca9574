/*
 * Row model for a sectioned list that holds either a header caption or an app. Each constructor
 * fills only its own side and leaves the other null or false.
 */
package com.obneria.amanvpn.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AppSectionBean extends JSectionEntity {
    private boolean isHeader;
    private String head;
    private AppBean app;

    public AppSectionBean(boolean isHeader, String head) {
        this.isHeader = isHeader;
        this.head = head;
    }

    public AppSectionBean(AppBean app) {
        // isHeader stays false, so the list treats this row as an item rather than a header.
        this.app = app;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String getHead() {
        return head == null ? "" : head;
    }

    public AppBean getApp() {
        return app;
    }
}
