package com.obneria.amanvpn.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups payment options: a method with its code, name, country and sort value, plus its nested
 * pay_list of PayListDTO entries. The string getters return "" for null, while the setters store
 * values unchanged.
 */
public class PayModelBean extends BaseBean {
    private String country;
    private String code;
    private int isGift;
    private String name;
    private int sort;
    private List<PayListDTO> pay_list;
    private boolean isSelect;
    private int jumpType;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null, so items added to that result are
     * not stored; call setPayList to attach a list.
     */
    public List<PayListDTO> getPayList() {
        return pay_list == null ? new ArrayList<>() : pay_list;
    }

    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayList(List<PayListDTO> pay_list) {
        this.pay_list = pay_list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
