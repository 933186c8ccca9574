/*
 * Holds the settings object that Gson builds from a JSON response, mapping snake_case keys onto
 * camelCase fields through @SerializedName. Gson writes the fields directly rather than through
 * the setters, so any key absent from the JSON leaves a String field null and an int field at 0.
 * The String getters turn null into an empty string, so callers can compare or test length without
 * a null check. Most of the String setters apply the same rule when code fills the object by hand.
 */
package com.obneria.amanvpn.bean;

import com.google.gson.annotations.SerializedName;

public class InitBean extends BaseBean {
    /**
     * Filled from the JSON key adv_type, not from a key matching the field name; renaming the
     * field keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName("adv_type")
    private String isAdOpen;
    @SerializedName("h5_pay_url")
    private String h5PayUrl;
    private int heartbeat;
    /**
     * Nested object that Gson parses into AllowPopup; unlike the String fields it gets no empty
     * default, so it stays null when the key is missing.
     */
    @SerializedName("allow_vpn_popup")
    private AllowPopup allowPopup;
    @SerializedName("web_jump_url")
    private String webJumpUrl;
    @SerializedName("wos_url")
    private String wosUrl;
    @SerializedName("email_verification_switch")
    private String emailVerificationSwitch;
    @SerializedName("service_email")
    private String serviceEmail;
    @SerializedName("google_play_download_url")
    private String googlePlayDownloadUrl;
    @SerializedName("radius_pre")
    private String radiusPre;
    @SerializedName("about_our")
    private String aboutOur;
    @SerializedName("default_mode")
    private String defaultMode;
    @SerializedName("service_agreement")
    private String serviceAgreement;
    @SerializedName("private_agreement")
    private String privateAgreement;
    /**
     * Primitive, so a missing speed_limit key yields 0 rather than null, and that 0 cannot be told
     * apart from an explicit zero.
     */
    @SerializedName("speed_limit")
    private int speedLimit;
    @SerializedName("agreement_url")
    private String agreementUrl;
    @SerializedName("free_switch")
    private String freeSwitch;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("feedback_pay_text")
    private String feedbackPayText;
    @SerializedName("pay_guidance_open")
    private String payGuidanceOpen;
    @SerializedName("p2p_switch")
    private String p2pSwitch;

    public String getAboutOur() {
        // Example: a JSON body without about_our leaves the field null, and this returns ""
        // instead.
        return aboutOur == null ? "" : aboutOur;
    }

    public String getAgreementUrl() {
        return agreementUrl == null ? "" : agreementUrl;
    }

    /**
     * Returns the field as stored, including null; callers must check it before dereferencing.
     */
    public AllowPopup getAllowPopup() {
        return allowPopup;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getDefaultMode() {
        return defaultMode == null ? "" : defaultMode;
    }

    public String getEmailVerificationSwitch() {
        return emailVerificationSwitch == null ? "" : emailVerificationSwitch;
    }

    public String getFeedbackPayText() {
        return feedbackPayText == null ? "" : feedbackPayText;
    }

    public String getFreeSwitch() {
        return freeSwitch == null ? "" : freeSwitch;
    }

    public String getGooglePlayDownloadUrl() {
        return googlePlayDownloadUrl == null ? "" : googlePlayDownloadUrl;
    }

    public String getH5PayUrl() {
        return h5PayUrl == null ? "" : h5PayUrl;
    }

    public int getHeartbeat() {
        return heartbeat;
    }

    public String getIsAdOpen() {
        return isAdOpen == null ? "" : isAdOpen;
    }

    public String getPrivateAgreement() {
        return privateAgreement == null ? "" : privateAgreement;
    }

    public String getRadiusPre() {
        return radiusPre == null ? "" : radiusPre;
    }

    public String getServiceAgreement() {
        return serviceAgreement == null ? "" : serviceAgreement;
    }

    public String getServiceEmail() {
        return serviceEmail == null ? "" : serviceEmail;
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public String getWebJumpUrl() {
        return webJumpUrl == null ? "" : webJumpUrl;
    }

    public String getWosUrl() {
        return wosUrl == null ? "" : wosUrl;
    }

    public void setAboutOur(String aboutOur) {
        // Stores "" for a null argument, so later reads of the field and of the getter agree.
        this.aboutOur = aboutOur == null ? "" : aboutOur;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl == null ? "" : agreementUrl;
    }

    public void setAllowPopup(AllowPopup allowPopup) {
        this.allowPopup = allowPopup;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public void setDefaultMode(String defaultMode) {
        this.defaultMode = defaultMode == null ? "" : defaultMode;
    }

    public void setEmailVerificationSwitch(String emailVerificationSwitch) {
        this.emailVerificationSwitch = emailVerificationSwitch == null ? "" : emailVerificationSwitch;
    }

    public void setFeedbackPayText(String feedbackPayText) {
        this.feedbackPayText = feedbackPayText == null ? "" : feedbackPayText;
    }

    public void setFreeSwitch(String freeSwitch) {
        this.freeSwitch = freeSwitch == null ? "" : freeSwitch;
    }

    public void setGooglePlayDownloadUrl(String googlePlayDownloadUrl) {
        this.googlePlayDownloadUrl = googlePlayDownloadUrl == null ? "" : googlePlayDownloadUrl;
    }

    public void setH5PayUrl(String h5PayUrl) {
        this.h5PayUrl = h5PayUrl == null ? "" : h5PayUrl;
    }

    public void setHeartbeat(int heartbeat) {
        this.heartbeat = heartbeat;
    }

    public void setIsAdOpen(String isAdOpen) {
        this.isAdOpen = isAdOpen == null ? "" : isAdOpen;
    }

    public void setPrivateAgreement(String privateAgreement) {
        this.privateAgreement = privateAgreement == null ? "" : privateAgreement;
    }

    public void setRadiusPre(String radiusPre) {
        this.radiusPre = radiusPre == null ? "" : radiusPre;
    }

    public void setServiceAgreement(String serviceAgreement) {
        this.serviceAgreement = serviceAgreement == null ? "" : serviceAgreement;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail == null ? "" : serviceEmail;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public void setWebJumpUrl(String webJumpUrl) {
        this.webJumpUrl = webJumpUrl == null ? "" : webJumpUrl;
    }

    public void setWosUrl(String wosUrl) {
        this.wosUrl = wosUrl == null ? "" : wosUrl;
    }

    public String getPayGuidanceOpen() {
        // Returns "" when the field is null, whether the key was absent from the JSON or null was
        // passed to the setter below.
        return payGuidanceOpen == null ? "" :payGuidanceOpen;
    }

    public void setPayGuidanceOpen(String payGuidanceOpen) {
        // Stores its argument unchanged, so null stays null in the field; the getter above still
        // hides it from callers.
        this.payGuidanceOpen = payGuidanceOpen;
    }

    public String getP2pSwitch() {
        return p2pSwitch == null ? "" : p2pSwitch;
    }

    public void setP2pSwitch(String p2pSwitch) {
        // A null argument becomes "", matching the getter's empty-string default.
        this.p2pSwitch = p2pSwitch == null ? "" : p2pSwitch;
    }
}
