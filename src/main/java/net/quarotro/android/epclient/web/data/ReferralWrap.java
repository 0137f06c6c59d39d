/*
 * Wraps a referral program under the JSON key "program".
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class ReferralWrap {

    @Json(name = "program")
    public ReferralProgram program;

}
