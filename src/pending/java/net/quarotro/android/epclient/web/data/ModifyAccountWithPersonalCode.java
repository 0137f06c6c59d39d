package net.quarotro.android.epclient.web.data;

import unnamed.Json;

/**
 * Same as the base body, plus a personal code.
 */
public class ModifyAccountWithPersonalCode extends ModifyBaseAccount {

    @Json(name = "personalCode")
    public String personalCode;
}
