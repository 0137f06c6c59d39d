/*
 * Holds a postal address read from JSON. Several property names differ from their keys, all fields
 * are nullable, and every field but co defaults to an empty string.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Address(
    @Json(name = "street") val street: String? = "",
    @Json(name = "street2") val houseNumber: String? = "",
    @Json(name = "postalCode") val zipCode: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "countryCode") val countryCode: String? = "",
    @Json(name = "co") val co: String? = null
)
