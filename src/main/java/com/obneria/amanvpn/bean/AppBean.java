/*
 * Describes one installed app for a selection list: its icon, label, package name and a checked
 * flag that the list changes through setCheck. Missing name or package name read back as empty
 * strings.
 */
package com.obneria.amanvpn.bean;

import android.graphics.drawable.Drawable;

public class AppBean extends BaseBean {
    /**
     * transient keeps the Drawable out of Java serialization and Gson output, so a deserialized
     * copy has a null icon.
     */
    private transient Drawable icon;
    private String name;
    private String packageName;
    private boolean check;

    public AppBean(Drawable icon, String name, String packageName) {
        // Apps built with this constructor start unchecked.
        this(icon, name, packageName, false);
    }

    public AppBean(Drawable icon, String name, String packageName, boolean check) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.check = check;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
