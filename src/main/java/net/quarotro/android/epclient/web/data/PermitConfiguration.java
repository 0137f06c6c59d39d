/*
 * Holds the host name and the web addresses read from a JSON configuration object. It can build
 * the apply address for a given token.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;
import unnamed.StringConcatenation;

public class PermitConfiguration {

    @Json(name = "hostname")
    public String hostname;

    @Json(name = "selfServiceUrl")
    public String selfServiceUrl;

    @Json(name = "passwordResetUrl")
    public String passwordResetUrl;

    @Json(name = "applyForApplicationUrl")
    public String applyForApplicationUrl;

    @Json(name = "renewApplicationUrl")
    public String renewApplicationUrl;

    @Json(name = "switchCarApplicationUrl")
    public String switchCarApplicationUrl;

    @Json(name = "addPaymentMethodUrl")
    public String addPaymentMethodUrl;

    @Json(name = "applicationHistoryUrl")
    public String applicationHistoryUrl;

    /**
     * The token is passed on as given, and no URL encoding happens in this method. A null
     * applyForApplicationUrl is not checked here.
     */
    @NonNull
    public String composeApplyUrl(@NonNull final String token) {
        return StringConcatenation.concat(
                new StringBuilder(), applyForApplicationUrl, "?token=", token);
    }

}
