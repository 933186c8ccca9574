/*
 * Describes a purchasable package parsed from JSON, plus a selection flag that is kept locally.
 * Every string getter turns null into "", so a key missing from the response reads as an empty
 * string, and unset int fields read as 0. Most setters also normalize null; setImg does not, but
 * getImg still returns "" in that case.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class PackageBean extends BaseBean {
    private String name;
    private int id;
    private int day;
    /**
     * The price is kept as text, with its symbol in a separate field, so any arithmetic means the
     * caller must parse it. When the price is absent, getPrice returns "", which will not parse as
     * a number.
     */
    private String price;
    @SerializedName(value = "price_symbol")
    private String priceSymbol;
    private int value;
    private String sn;
    @SerializedName(value = "sub_name")
    private String subName;
    private String img;
    private String corner;
    /**
     * The JSON key "default" is a Java keyword and cannot be a field name, so it is mapped onto
     * defaults. Its value is read as a string, not a boolean.
     */
    @SerializedName(value = "default")
    private String defaults;
    private String tips;
    private String oem;
    private boolean isSelect;
    private String type;

    public String getCorner() {
        return corner == null ? "" : corner;
    }

    public int getDay() {
        return day;
    }

    public String getDefaults() {
        return defaults == null ? "" : defaults;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOem() {
        return oem == null ? "" : oem;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPriceSymbol() {
        return priceSymbol == null ? "" : priceSymbol;
    }

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getSubName() {
        return subName == null ? "" : subName;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public int getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCorner(String corner) {
        this.corner = corner == null ? "" : corner;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults == null ? "" : defaults;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setOem(String oem) {
        this.oem = oem == null ? "" : oem;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public void setPriceSymbol(String priceSymbol) {
        this.priceSymbol = priceSymbol == null ? "" : priceSymbol;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSn(String sn) {
        this.sn = sn == null ? "" : sn;
    }

    public void setSubName(String subName) {
        this.subName = subName == null ? "" : subName;
    }

    public void setTips(String tips) {
        this.tips = tips == null ? "" : tips;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
