package com.obneria.amanvpn.bean;

/**
 * Holds one payment option within a PayModelBean list. The getters for code, icon and name return
 * "" when the field is null, but the setters store null as given. isSel has no serialized name, so
 * it stays false unless it is set.
 */
public class PayListDTO {

    private int id;
    private String code;
    private String name;
    private int sort;
    private String icon;
    private boolean isSel;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
