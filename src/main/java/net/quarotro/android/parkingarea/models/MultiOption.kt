/*
 * Option pointing at a parking area by id, with optional name; defaults 0 and null.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class MultiOption(
    @Json(name = "parkingAreaId")
    @JvmField
    val areaId: Long = 0,
    @Json(name = "name")
    @JvmField
    val name: String? = null,
)
