package net.quarotro.android.epclient.web.data

import unnamed.Json

/**
 * Request body holding one field, serialised under the key secureInstallId.
 */
data class SecureInstallIdRequest(
    @Json(name = "secureInstallId")
    val secureInstallId: String
)
