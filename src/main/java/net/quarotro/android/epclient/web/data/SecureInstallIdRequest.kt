/*
 * Single-field request body that Moshi writes as {"secureInstallId": ...}.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class SecureInstallIdRequest(
    @Json(name = "secureInstallId")
    val secureInstallId: String
)
