/*
 * Gson model of a versioned payload that carries a list of CountryBean entries for each of eleven
 * language keys, laid out like the game-line payload but holding country entries. Getters fall
 * back to a fresh empty ArrayList when a key was missing, so reading never yields null. That
 * fallback is not kept in the field, so a list must be attached through its setter.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LanguageLineBean extends BaseBean {
    /**
     * An explicit no-argument constructor, which creates an empty instance whose lists all start
     * as null.
     */
    public LanguageLineBean() {
    }

    /**
     * Defaults to 0 when the payload has no "version" key, since it is a primitive long.
     */
    private long version;
    @SerializedName("en")
    private List<CountryBean> ens;
    @SerializedName("fil")
    private List<CountryBean> fils;
    @SerializedName("tw")
    private List<CountryBean> tws;
    @SerializedName("in")
    private List<CountryBean> ins;
    @SerializedName("es")
    private List<CountryBean> ess;
    @SerializedName("fr")
    private List<CountryBean> frs;
    @SerializedName("jp")
    private List<CountryBean> jas;
    @SerializedName("ar")
    private List<CountryBean> ars;
    /**
     * Key "ru" fills rus here, and key "jp" above fills jas; the JSON key, not the field name, is
     * what must match the payload.
     */
    @SerializedName("ru")
    private List<CountryBean> rus;
    @SerializedName("hi")
    private List<CountryBean> his;
    @SerializedName("fa")
    private List<CountryBean> fas;

    public List<CountryBean> getArs() {
        return ars == null ? new ArrayList<>() : ars;
    }

    public List<CountryBean> getEns() {
        return ens == null ? new ArrayList<>() : ens;
    }

    public List<CountryBean> getEss() {
        return ess == null ? new ArrayList<>() : ess;
    }


    public List<CountryBean> getFas() {
        return fas == null ? new ArrayList<>() : fas;
    }

    public List<CountryBean> getFils() {
        return fils == null ? new ArrayList<>() : fils;
    }

    public List<CountryBean> getFrs() {
        return frs == null ? new ArrayList<>() : frs;
    }

    public List<CountryBean> getHis() {
        return his == null ? new ArrayList<>() : his;
    }

    public List<CountryBean> getIns() {
        return ins == null ? new ArrayList<>() : ins;
    }

    public List<CountryBean> getJas() {
        return jas == null ? new ArrayList<>() : jas;
    }

    public List<CountryBean> getRus() {
        return rus == null ? new ArrayList<>() : rus;
    }

    public List<CountryBean> getTws() {
        return tws == null ? new ArrayList<>() : tws;
    }

    public long getVersion() {
        return version;
    }

    public void setArs(List<CountryBean> ars) {
        this.ars = ars;
    }

    public void setEns(List<CountryBean> ens) {
        this.ens = ens;
    }

    public void setEss(List<CountryBean> ess) {
        this.ess = ess;
    }

    public void setFas(List<CountryBean> fas) {
        this.fas = fas;
    }

    public void setFils(List<CountryBean> fils) {
        this.fils = fils;
    }

    public void setFrs(List<CountryBean> frs) {
        this.frs = frs;
    }

    public void setHis(List<CountryBean> his) {
        this.his = his;
    }

    public void setIns(List<CountryBean> ins) {
        this.ins = ins;
    }

    public void setJas(List<CountryBean> jas) {
        this.jas = jas;
    }

    public void setRus(List<CountryBean> rus) {
        this.rus = rus;
    }

    public void setTws(List<CountryBean> tws) {
        this.tws = tws;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "LanguageLineBean{" +
                "ens=" + ens +
                ", tws=" + tws +
                ", ins=" + ins +
                ", ess=" + ess +
                ", frs=" + frs +
                ", jas=" + jas +
                ", ars=" + ars +
                '}';
    }
}
