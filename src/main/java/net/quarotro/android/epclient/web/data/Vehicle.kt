/*
 * Holds one vehicle record for JSON; licenseNumber must be present and non-null, while make, model
 * and licenseWithState may be null.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Deprecated(message = "use CarRepository.net.quarotro.android.carrepo.api.dto.Vehicle instead")
@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "licenseNumber") val licenseNumber: String,
    @Json(name = "make") val make: String?,
    @Json(name = "model") val model: String?,
    @Json(name = "licenseWithState") val licenseWithState: String?
)
