/*
 * Carries a vehicle's licence number, make, model and contact e-mail, each mapped to the JSON key
 * of the same name.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class PermitVehicleData {

    @Json(name = "licenseNumber")
    public String licenseNumber;

    @Json(name = "mark")
    public String mark;

    @Json(name = "model")
    public String model;

    @Json(name = "contactEmail")
    public String contactEmail;

}
