/*
 * Moshi request body bundling the vehicle, garage door, parking area, user, location and parking
 * type; only endDate may be left out.
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses 0L for endDate when the key is absent but keeps an explicit JSON
 * null.
 */
@JsonClass(generateAdapter = true)
data class StartTapAccessParkingRequest(
    val carCountryCode: String,
    val carStateCode: String,
    val garageId: String,
    val doorId: String,
    val endDate: Long? = 0L,
    val carLicenseNumber: String,
    val latitude : Double,
    val longitude : Double,
    val parkingAreaNo : Long,
    val parkingAreaCountryCode : String,
    val parkingUserId : Long,
    val parkingType: String,
)
