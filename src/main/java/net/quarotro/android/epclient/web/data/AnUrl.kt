/*
 * Holds one nullable url string, which @JvmField exposes as a mutable public field.
 */
package net.quarotro.android.epclient.web.data

import kotlin.jvm.JvmField
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnUrl(
    @Json(name = "url") @JvmField var url: String? = null
)
