/*
 * Gson model of a versioned payload that holds one list of GameLineBean entries for each of eleven
 * language keys. Each getter returns a new empty ArrayList when its list was absent from the JSON,
 * so callers can iterate without null checks. That fallback list is not stored in the field, so
 * adding to it leaves the bean unchanged; use the matching setter to attach a list.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LanguageGameBean extends BaseBean {
    /**
     * Version number from the payload; because it is a primitive long, it is 0 when the JSON has
     * no "version" key.
     */
    private long version;
    @SerializedName("en")
    private List<GameLineBean> ens;
    @SerializedName("fil")
    private List<GameLineBean> fils;
    @SerializedName("tw")
    private List<GameLineBean> tws;
    @SerializedName("in")
    private List<GameLineBean> ins;
    @SerializedName("es")
    private List<GameLineBean> ess;
    @SerializedName("fr")
    private List<GameLineBean> frs;
    @SerializedName("jp")
    private List<GameLineBean> jas;
    @SerializedName("ar")
    private List<GameLineBean> ars;
    @SerializedName("ru")
    private List<GameLineBean> ru;
    @SerializedName("hi")
    private List<GameLineBean> his;
    @SerializedName("fa")
    private List<GameLineBean> fas;

    /**
     * Every list getter follows this pattern: a null field yields a fresh empty list, while a
     * present field is returned as the same list object, so changes to that list show in the bean.
     */
    public List<GameLineBean> getArs() {
        return ars == null ? new ArrayList<>() : ars;
    }

    public List<GameLineBean> getEns() {
        return ens == null ? new ArrayList<>() : ens;
    }

    public List<GameLineBean> getEss() {
        return ess == null ? new ArrayList<>() : ess;
    }


    public List<GameLineBean> getFas() {
        return fas == null ? new ArrayList<>() : fas;
    }

    public List<GameLineBean> getFils() {
        return fils == null ? new ArrayList<>() : fils;
    }

    public List<GameLineBean> getFrs() {
        return frs == null ? new ArrayList<>() : frs;
    }

    public List<GameLineBean> getHis() {
        return his == null ? new ArrayList<>() : his;
    }

    public List<GameLineBean> getIns() {
        return ins == null ? new ArrayList<>() : ins;
    }

    public List<GameLineBean> getJas() {
        return jas == null ? new ArrayList<>() : jas;
    }

    public List<GameLineBean> getRu() {
        return ru == null ? new ArrayList<>() : ru;
    }

    public List<GameLineBean> getTws() {
        return tws == null ? new ArrayList<>() : tws;
    }

    public long getVersion() {
        return version;
    }

    public void setArs(List<GameLineBean> ars) {
        this.ars = ars;
    }

    public void setEns(List<GameLineBean> ens) {
        this.ens = ens;
    }

    public void setEss(List<GameLineBean> ess) {
        this.ess = ess;
    }

    public void setFas(List<GameLineBean> fas) {
        this.fas = fas;
    }

    public void setFils(List<GameLineBean> fils) {
        this.fils = fils;
    }

    public void setFrs(List<GameLineBean> frs) {
        this.frs = frs;
    }

    public void setHis(List<GameLineBean> his) {
        this.his = his;
    }

    public void setIns(List<GameLineBean> ins) {
        this.ins = ins;
    }

    public void setJas(List<GameLineBean> jas) {
        this.jas = jas;
    }

    public void setRu(List<GameLineBean> ru) {
        this.ru = ru;
    }

    public void setTws(List<GameLineBean> tws) {
        this.tws = tws;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
