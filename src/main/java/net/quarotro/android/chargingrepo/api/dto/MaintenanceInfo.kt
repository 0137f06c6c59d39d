/*
 * Moshi-mapped record of three optional Long fields, objectId, startTime and endTime, each null
 * when missing.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceInfo(
    @Json(name = "objectId")
    val objectId: Long? = null,
    @Json(name = "startTime")
    val startTime: Long? = null,
    @Json(name = "endTime")
    val endTime: Long? = null)
