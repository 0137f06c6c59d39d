/*
 * Car read from JSON, with required country and license strings and an optional stateCode of any
 * JSON value.
 */
package net.quarotro.android.summary.repository.implementation.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCar(
    val countryCode: String,
    val licenseNumber: String,
    val stateCode: Any? = null
)
