/*
 * Holds one parking area as parsed from JSON. The @Json names map wire keys such as areaNo and
 * status, and absent id, areaNumber or the last two fields take the defaults given here.
 */
package net.quarotro.android.tapaccessrepo.model

import net.quarotro.android.parkingarea.models.ParkBeeData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TapAccessParkingArea (
    val id: Long = 0,
    @Json(name = "areaNo")
    val areaNumber: Long = 0,
    val areaName: String?,
    @Json(name = "status")
    val areaStatus: String?,
    val areaType: String?,
    @Json(name = "countryCode")
    val areaCountryCode: String?,
    val parkingOperatorAreaNo: String? = null,
    val parkBeeData: ParkBeeData? = null,
)
