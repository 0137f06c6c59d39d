/*
 * Holds a carpool setting: a required flag plus an optional id and company name, read under JSON
 * keys that differ from the property names.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Carpool(
    @Json(name = "carpoolEnabled") val carpoolEnabled: Boolean,
    @Json(name = "carpoolPU") val carpoolPUId: Long?,
    @Json(name = "companyName") val carpoolCompanyName: String?
)
