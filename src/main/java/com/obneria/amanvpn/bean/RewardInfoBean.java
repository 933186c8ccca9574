package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one reward entry parsed from JSON. Its counters come from max_num, get_num and read_num,
 * and its name and sub-name getters return "" when null. Any count missing from the response stays
 * 0.
 */
public class RewardInfoBean extends BaseBean {
    @SerializedName(value = "max_num")
    private int maxNum;
    @SerializedName(value = "get_num")
    private int getNum;
    private String name;
    private int id;
    private int number;
    @SerializedName(value = "sub_name")
    private String subName;
    private int value;

    @SerializedName(value = "read_num")
    private int readNum;

    public int getGetNum() {
        return getNum;
    }

    public int getId() {
        return id;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNumber() {
        return number;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getSubName() {
        return subName == null ? "" : subName;
    }

    public int getValue() {
        return value;
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * The name and subName setters turn null into "", while the int setters store any value as
     * given, negatives included.
     */
    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setSubName(String subName) {
        this.subName = subName == null ? "" : subName;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
