/*
 * Data for starting a parking session by licence plate in an area; the three payment fields are
 * optional and default to null.
 */
package net.quarotro.android.anprrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualAnprStartParkingRequest(
    val areaId: String,
    val userId: String,
    val licensePlate: String,
    val carCountryCode: String,
    val carRegionCode: String,
    val paymentDeviceId: String? = null,
    val paymentProfileId: String? = null,
    val paymentMethod: String? = null,
)
