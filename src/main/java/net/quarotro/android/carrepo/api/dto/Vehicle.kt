package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A vehicle as identified by its license plate.
 * @param licenseNumber license plate number
 * @param make (optional) the car's make
 * @param model (optional) the car's model
 * @param licenseWithState (optional) the license number together with its state
 */
@JsonClass(generateAdapter = true)
data class Vehicle(
  @Json(name = "licenseNumber") val licenseNumber: String,
  @Json(name = "make") val make: String?,
  @Json(name = "model") val model: String?,
  @Json(name = "licenseWithState") val licenseWithState: String?
)
