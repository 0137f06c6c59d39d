/*
 * Pairs a numeric price with its currency, decoded from JSON.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BucketParkingPrice(
    val value: Double,
    val currency: String
)
