/*
 * Moshi model of an auto-login token, holding the token string, its validTo time and the phone
 * number it belongs to.
 */
package net.quarotro.android.epclient.web.data;

import net.quarotro.android.epclient.utils.MoshiFactory;

import com.squareup.moshi.Json;

public class AutoLoginToken {

    @MoshiFactory.NullToNone
    @Json(name = "validTo")
    public long validTo;

    @Json(name = "token")
    public String token;

    @Json(name = "phoneNumber")
    public String phoneNumber;
}
