/*
 * Pairs a billing account id with an authorization method for JSON.
 */
package net.quarotro.android.parkingrepo.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAuthorization(
    val billingAccountId: Long,
    val authorizationMethod: String
)
