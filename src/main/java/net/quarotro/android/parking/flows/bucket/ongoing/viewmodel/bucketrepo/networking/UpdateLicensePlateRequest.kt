/*
 * Request body carrying a new license plate, serialized to JSON through Moshi.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.networking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLicensePlateRequest(
    val licensePlate: String
)
