package com.jalteren.sdk.authentication;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Gson-mapped account record. The JSON key is named in each annotation and sometimes differs
 * from the field name, as with email, providerName, devId and avatarIndex. Setters chain, and most
 * are package-private.
 */
public class Account {
//region Fields

    @SerializedName("id")
    private String id;

    @SerializedName("email")
    private String signInName;

    @SerializedName("password")
    private String password;

    @SerializedName("oauthUserName")
    private String oauthUserName;

    @SerializedName("oauthUserId")
    private String oauthUserId;

    @SerializedName("oauthToken")
    private String oauthToken;

    @SerializedName("providerName")
    private String oauthProvider;

    /**
     * devKey has no accessor. It is filled only through deserialization and shown only in
     * toString.
     */
    @SerializedName("devId")
    private String devKey;

    @SerializedName("hashToken")
    private String hashToken;

    @SerializedName("givenName")
    private String givenName;

    @SerializedName("surname")
    private String surname;

    @SerializedName("gender")
    private String gender;

    @SerializedName("tag")
    private String tag;

    @SerializedName("profileName")
    private String profileName;

    @SerializedName("avatarIndex")
    private String avatarId;

    /**
     * The server may send either a single device or a list, so both fields are kept.
     */
    @SerializedName("device")
    private DeviceInformation device;

    @SerializedName("devices")
    private List<DeviceInformation> devices;
//endregion

//region Hidden members
    final Account setHashToken(String hashToken) {
        this.hashToken = hashToken;
        return this;
    }
//endregion

//region Properties

    /**
     * Gets the ID of the account.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Gets the sign in name used in a plain text login scenario.
     */
    public final String getSignInName() {
        return this.signInName;
    }

    /**
     * Sets the sign in name used in a plain text login scenario.
     */
    final Account setSignInName(String signInName) {
        this.signInName = signInName;
        return this;
    }

    /**
     * Gets the password used in a plain text login scenario.
     */
    public final String getPassword() {
        return this.password;
    }

    /**
     * Sets the password used in a plain text login scenario.
     */
    final Account setPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Gets the user name used in an OAuth integration login scenario.
     */
    public final String getOAuthUserName() {
        return this.oauthUserName;
    }

    /**
     * Sets the user name used in an OAuth integration login scenario.
     */
    final Account setOAuthUserName(String oauthUserName) {
        this.oauthUserName = oauthUserName;
        return this;
    }

    /**
     * Gets the user id used in an OAuth integration login scenario.
     */
    public final String getOAuthUserId() {
        return this.oauthUserId;
    }

    /**
     * Sets the user id used in an OAuth integration login scenario.
     */
    final Account setOAuthUserId(String oauthUserId) {
        this.oauthUserId = oauthUserId;
        return this;
    }


    /**
     * Gets the user token used in an OAuth integration login scenario.
     */
    public final String getOAuthToken() {
        return this.oauthToken;
    }

    /**
     * Sets the user token used in an OAuth integration login scenario.
     */
    final Account setOAuthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    /**
     * Gets the provider name used in an OAuth integration login scenario.
     */
    public final String getOAuthProvider() {
        return this.oauthProvider;
    }

    /**
     * Sets the provider name used in an OAuth integration login scenario.
     */
    final Account setOAuthProvider(String oauthProvider) {
        this.oauthProvider = oauthProvider;
        return this;
    }

    /**
     * Gets the given user name.
     */
    public final String getGivenName() {
        return this.givenName;
    }

    /**
     * Sets the given user name.
     */
    final Account setGivenName(String givenName) {
        this.givenName = givenName;
        return this;
    }

    /**
     * Gets the surname of the user.
     */
    public final String getSurname() {
        return this.surname;
    }

    /**
     * Sets the surname of the user.
     */
    final Account setSurname(String surname) {
        this.surname = surname;
        return this;
    }

    /**
     * Gets the gender of the user.
     */
    public final String getGender() {
        return this.gender;
    }

    /**
     * Sets the gender of the user.
     */
    final Account setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Gets the tag of the user.
     */
    public final String getTag() {
        return this.tag;
    }

    /**
     * Gets the profile name of the user.
     */
    public final String getProfileName() {
        return this.profileName;
    }

    /**
     * Sets the profile name of the user.
     */
    final Account setProfileName(String profileName) {
        this.profileName = profileName;
        return this;
    }

    /**
     * Gets the avatar ID of the user.
     */
    public final String getAvatarId() {
        return this.avatarId;
    }

    /**
     * Sets the avatar ID of the user.
     */
    public Account setAvatarId(String avatarId) {
        this.avatarId = avatarId;
        return this;
    }

    /**
     * Gets the information of auth devices connected to the user's account.
     */
    // Falls back to the single device when no device list is present.
    public final List<DeviceInformation> getDevices() {
        // If neither device nor devices is set, the result is null rather than an empty list. A
        // list, when present, takes priority over the single device.
        if (this.devices == null) {
            if (this.device == null) {
                return null;
            }
            return Collections.unmodifiableList(Collections.singletonList(device));
        }
        // This is a read-only view, and later addDevice calls still show through it.
        return Collections.unmodifiableList(this.devices);
    }

    /**
     * Sets the information of auth device connected to the user's account.
     */
    final Account setDevice(DeviceInformation device) {
        this.device = device;
        return this;
    }

    /**
     * Adds an information of device connected to the user's account.
     */
    final Account addDevice(DeviceInformation device) {
        if (this.devices == null) {
            // The list is created lazily. Adding also makes getDevices stop reporting the single
            // device.
            this.devices = new ArrayList<>();
        }

        this.devices.add(device);
        return this;
    }
//endregion

    /**
     * Returns human representation of the information account.
     *
     * @return the string.
     */
    @Override
    public String toString() {
        // The password, OAuth token and hash token are masked here.
        return "Account{" +
                "id='" + this.id + '\'' +
                ", signInName='" + this.signInName + '\'' +
                ", password='(secure)'" +
                ", oauthUserName='" + this.oauthUserName + '\'' +
                ", oauthUserId='" + this.oauthUserId + '\'' +
                ", oauthToken='(secure)'" +
                ", oauthProvider='" + this.oauthProvider + '\'' +
                ", devKey='" + this.devKey + '\'' +
                ", hashToken='(secure)'" +
                ", givenName='" + this.givenName + '\'' +
                ", surname='" + this.surname + '\'' +
                ", gender='" + this.gender + '\'' +
                ", tag='" + this.tag + '\'' +
                ", profileName='" + this.profileName + '\'' +
                ", avatarId='" + this.avatarId + '\'' +
                ", device=" + device +
                ", devices=" + devices +
                '}';
    }
}
