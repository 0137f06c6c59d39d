package net.quarotro.android.parkingrepo.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ParkingAuthorization(
    val billingAccountId: Long,
    val authorizationMethod: String
)
