/*
 * Moshi model of a permit action name and a flag marking it as admin-only.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class PermitAction {

    @Json(name = "action")
    public String action;
    @Json(name = "adminOnly")
    public boolean adminOnly;
}
