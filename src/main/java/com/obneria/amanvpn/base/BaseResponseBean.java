/*
 * Generic envelope that a JSON response is read into, holding a status code, a message and a typed
 * payload.
 */
package com.obneria.amanvpn.base;

/**
 * 接口返回的外层结构 {code, msg, data}，code == 0 为成功
 */
public class BaseResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // A missing message reads back as an empty string, but getData can still return null.
        return msg == null ? "" : msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
