/*
 * Describes one selectable language as a code, a display name, a Locale and a selected flag. Code
 * and name read back as an empty string when null, but getLocale can return null, so callers must
 * check it before use.
 */
package com.obneria.amanvpn.bean;

import java.util.Locale;

/**
 * 语言选择实体类
 */
public class LanguageBean extends BaseBean {

    private String code;
    private boolean isSelect;
    private Locale locale;
    private String name;

    public String getCode() {
        return code == null ? "" : code;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
