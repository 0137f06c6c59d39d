/*
 * Pairs a billing account id with an authorization method name; Moshi requires both when reading
 * it.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAuthorization(
    @Json(name="billingAccountId")
    val billingAccountId: Long,
    @Json(name="authorizationMethod")
    val authorizationMethod: String
)
