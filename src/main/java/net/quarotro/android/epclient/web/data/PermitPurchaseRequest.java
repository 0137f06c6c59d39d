/*
 * Carries the vehicle, contact, period, permit, area and base application that make up a permit
 * purchase. The validity dates are plain strings, and any id field left unset serialises as 0.
 */
package net.quarotro.android.epclient.web.data;

import com.squareup.moshi.Json;

public class PermitPurchaseRequest {

    @Json(name = "carLicenseNumber")
    public String carLicenseNumber;

    @Json(name = "mark")
    public String mark;

    @Json(name = "model")
    public String model;

    @Json(name = "contactEmail")
    public String contactEmail;

    @Json(name = "periodId")
    public long periodId;

    @Json(name = "permitId")
    public long permitId;

    @Json(name = "baseApplicationId")
    public long baseApplicationId;

    @Json(name = "permitValidFrom")
    public String permitValidFrom;

    @Json(name = "permitValidTo")
    public String permitValidTo;

    @Json(name = "permitAreaId")
    public long permitAreaId;

}
