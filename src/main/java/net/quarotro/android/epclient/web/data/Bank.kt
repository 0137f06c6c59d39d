/*
 * Holds a non-null bank id and name under matching JSON keys.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class Bank(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
