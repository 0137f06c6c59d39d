/*
 * Carries a phone number and a validation code, sent as the JSON keys phone and validationCode.
 * from builds one in a single call, and toString shows both values.
 */
package net.quarotro.android.epclient.web.data;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class StrexVerify {
    @Json(name = "phone")               public String phone;
    @Json(name = "validationCode")      public String code;

    @NonNull
    public static StrexVerify from(final String phone, final String code) {
        final StrexVerify verify = new StrexVerify();
        verify.phone = phone;
        verify.code = code;
        return verify;
    }

    @Override
    public String toString() {
        return "StrexVerify{ phone='" + phone + "', " + "code='" + code + "'}";
    }
}
