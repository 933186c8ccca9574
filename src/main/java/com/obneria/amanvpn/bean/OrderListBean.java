/*
 * Holds one entry of an order list parsed from JSON. The getters for orderId and pakName return ""
 * for null, but getCurrency and getTime return the stored value, so callers must handle null
 * there. Every setter stores its value unchanged.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class OrderListBean extends BaseBean{
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "pak_name")
    private String pakName;
    /**
     * Pay status is an int, so a missing key leaves it at 0, the same as an explicit 0 from the
     * server.
     */
    @SerializedName(value = "pay_status")
    private int payStatus;
    private String time;
    private double money;
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPakName() {
        return pakName == null ? "" : pakName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getTime() {
        return time;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPakName(String pakName) {
        this.pakName = pakName;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
