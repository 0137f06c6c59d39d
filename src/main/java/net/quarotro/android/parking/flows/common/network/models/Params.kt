/*
 * Holds optional parameters that Moshi maps to and from JSON under the listed names; every field
 * is nullable and defaults to null, so any subset may be absent.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Params(
    @Json(name="changeProductPackageId")
    val changeProductPackageId: Long? = null,
    @Json(name="startOfTaxableTime")
    val startOfTaxableTime: Long? = null,
    @Json(name="endOfTaxableTime")
    val endOfTaxableTime: Long? = null,
    @Json(name="previousParkingEndDate")
    val previousParkingEndDate: String? = null,
    @Json(name="preventMinutes")
    val preventMinutes: Int? = null
)
