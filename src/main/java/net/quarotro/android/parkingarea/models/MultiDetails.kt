/*
 * Header, details text and option list for a multi-choice prompt; each may be absent or null.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmField

@JsonClass(generateAdapter = true)
data class MultiDetails(
    @Json(name = "header")
    @JvmField
    val header: String?,
    @Json(name = "details")
    @JvmField
    val details: String?,
    @Json(name = "options")
    @JvmField
    val options: List<MultiOption>?,
)
