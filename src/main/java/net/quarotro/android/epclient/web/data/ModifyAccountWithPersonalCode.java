/*
 * Account update body that adds a personalCode to the shared base fields.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class ModifyAccountWithPersonalCode extends ModifyBaseAccount {

    @Json(name = "personalCode")
    public String personalCode;
}
