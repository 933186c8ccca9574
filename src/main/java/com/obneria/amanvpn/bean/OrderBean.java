/*
 * Carries order data parsed from JSON, with snake_case keys mapped onto camelCase fields. Gson
 * writes fields directly, so a key that is missing or null leaves its field null, and each getter
 * then returns "" instead.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class OrderBean extends BaseBean{
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "pay_url")
    private String payUrl;
    @SerializedName(value = "order")
    private String order;
    @SerializedName(value = "order_sn")
    private String orderSn;
    /**
     * Read from the key client_secret; getClientSecret returns "" when that key is absent or null.
     */
    @SerializedName("client_secret")
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret == null ? "" : clientSecret;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret == null ? "" : clientSecret;
    }

    public void setOrder(String order) {
        this.order = order == null ? "" : order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null ? "" : orderSn;
    }

    /**
     * Unlike the other setters, this one stores the argument as given, so null reaches the field
     * and only getPayUrl turns it into "".
     */
    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
