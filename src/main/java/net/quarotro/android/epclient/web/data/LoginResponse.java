/*
 * Moshi model of a login reply: a profile status, an sso token response and an action string.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class LoginResponse {

    @Json(name = "status")
    public ProfileStatus status;
    @Json(name = "sso")
    public TokenResponse sso;
    @Json(name = "action")
    public String action;
}
