/*
 * Request body that carries one country code and is serialized by a generated Moshi adapter.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ModifyAddPrivateAccount(
    @Json(name = "countryCode")
    val countryCode: String
)
