/*
 * Shared base for parking authorizations, holding the billing account id and a method name string.
 */
package net.quarotro.android.epclient.web.data.parkingauthorization

import com.squareup.moshi.Json

abstract class ParkingAuthorization(
    @Json(name = "billingAccountId") var billingAccountId: Long,
    @Json(name = "authorizationMethod") var authorizationMethod: String
)
