/*
 * Holds the single license plate value sent for a plate change.
 */
package net.quarotro.android.parkingrepo.changelicenseplate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChangeLicensePlateClientRequest(
    val licensePlate: String
)
