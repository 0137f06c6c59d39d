/*
 * Permission flags read by a generated Moshi adapter, where an absent flag defaults to false.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permissions(
    @Json(name = "canManagePaymentDevice") val canManagePaymentDevice: Boolean = false
)
