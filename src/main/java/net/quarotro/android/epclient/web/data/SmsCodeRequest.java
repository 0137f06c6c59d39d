/*
 * Request body that asks for an SMS code, made of a country code and a phone number sent as
 * phoneNumber.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class SmsCodeRequest {
    @Json(name = "countryCode") public String countryCode;
    @Json(name = "phoneNumber") public String phone;
}
