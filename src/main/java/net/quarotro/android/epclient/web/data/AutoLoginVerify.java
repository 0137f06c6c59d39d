/*
 * Request body that pairs an auto-login token with a code.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class AutoLoginVerify {

    @Json(name = "token")
    public String token;

    /**
     * The Java name pinCode maps to the JSON key smsCode.
     */
    @Json(name = "smsCode")
    public String pinCode;
}
