/*
 * Device description serialized with Gson under the keys named in @SerializedName, holding ids,
 * platform, OS, model, locale, connection, tokens and the app's details. The package-private
 * setters return this so calls can be chained while building it, and code outside the package can
 * only read it through the getters.
 */
package com.jalteren.sdk.authentication;

import com.google.gson.annotations.SerializedName;
import com.jalteren.sdk.push.IPushChannel;

@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public final class DeviceInformation {

    final DeviceInformation setUniqueDeviceId(String udid) {
        this.udid = udid;
        return this;
    }

    public final String getUniqueDeviceId() {
        return udid;
    }

    // Serialized as "uniqueDeviceId", although the Java field and toString use udid.
    @SerializedName("uniqueDeviceId")
    private String udid;

    public final String getPlatform() {
        return platform;
    }

    final DeviceInformation setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    @SerializedName("platform")
    private String platform;

    public final String getOsVersion() {
        return osVersion;
    }

    final DeviceInformation setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        return this;
    }

    @SerializedName("osVersion")
    private String osVersion;

    public final String getModel() {
        return model;
    }

    final DeviceInformation setModel(String model) {
        this.model = model;
        return this;
    }

    @SerializedName("model")
    private String model;

    public final String getLocale() {
        return locale;
    }

    final DeviceInformation setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    @SerializedName("locale")
    private String locale;

    public final String getConnectionType() {
        return connectionType;
    }

    // Has no setter in this class, so it stays null unless filled by reflection such as Gson
    // deserialization; the same holds for deviceToken.
    @SerializedName("connectionType")
    private String connectionType;

    public final String getDeviceToken() {
        return deviceToken;
    }

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("pushTokenChannel")
    private String pushTokenChannel;

    @SerializedName("pushToken")
    private String pushToken;

    @SerializedName("pushTokenType")
    private String pushTokenType;

    // Copies name, token and type out of the channel at call time, so later changes to the channel
    // are not seen, and a null channel throws NullPointerException. These three fields have no
    // getters here; they appear only in the JSON and in toString.
    final DeviceInformation setPushChannel(IPushChannel pushToken) {
        this.pushTokenChannel = pushToken.getName();
        this.pushToken = pushToken.getToken();
        this.pushTokenType = pushToken.getType();
        return this;
    }

    public final AppInformation getApplicationInformation() {
        return appInfo;
    }

    final DeviceInformation setApplicationInformation(AppInformation appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    // Nested object serialized under the key "application".
    @SerializedName("application")
    private AppInformation appInfo;

    @Override
    public String toString() {
        // Prints every field, including both tokens; null fields appear as the text null, and
        // appInfo uses its own toString.
        return getClass().getSimpleName() + " = {" +
                "udid='" + udid + '\'' +
                ", platform='" + platform + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", model='" + model + '\'' +
                ", locale='" + locale + '\'' +
                ", connectionType='" + connectionType + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", pushTokenChannel='" + pushTokenChannel + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", pushTokenType='" + pushTokenType + '\'' +
                ", appInfo=" + appInfo +
                '}';
    }
}
