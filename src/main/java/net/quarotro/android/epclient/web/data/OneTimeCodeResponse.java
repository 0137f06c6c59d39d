/*
 * Moshi model of a reply that carries a single code string.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class OneTimeCodeResponse {

    @Json(name = "code")
    public String code;
}
