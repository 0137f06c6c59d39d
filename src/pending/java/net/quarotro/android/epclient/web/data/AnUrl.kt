package net.quarotro.android.epclient.web.data

import kotlin.jvm.JvmField
import unnamed.Json
import unnamed.JsonClass

/**
 * url is mutable and a JVM field, so it can change after parsing; it is null when the key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class AnUrl(
    @Json(name = "url") @JvmField var url: String? = null
)
