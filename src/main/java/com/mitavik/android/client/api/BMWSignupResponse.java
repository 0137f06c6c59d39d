/*
 * Holds the reply of the signup-URL endpoint: Gson maps each JSON key named in @SerializedName
 * onto its field, and callers read the values back through the getters.
 */
package com.mitavik.android.client.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BMWSignupResponse {

    /**
     * Typed as Object, so Gson keeps whatever JSON arrives here as a String, Double, Boolean, list
     * or map, and a caller must check the type before using it.
     */
    @SerializedName("applicationType")
    @Expose
    private Object applicationType;
    @SerializedName("connectedLinkFrom")
    @Expose
    private String connectedLinkFrom;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("signupUrl")
    @Expose
    private String signupUrl;

    public String getSignupUrl() {
        return signupUrl;
    }

    public void setSignupUrl(String signupUrl) {
        this.signupUrl = signupUrl;
    }

    public Object getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Object applicationType) {
        this.applicationType = applicationType;
    }

    public String getConnectedLinkFrom() {
        return connectedLinkFrom;
    }

    public void setConnectedLinkFrom(String connectedLinkFrom) {
        this.connectedLinkFrom = connectedLinkFrom;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

}
