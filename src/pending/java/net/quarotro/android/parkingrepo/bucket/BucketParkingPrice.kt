package net.quarotro.android.parkingrepo.bucket

import unnamed.JsonClass

/**
 * Both the amount and the currency are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class BucketParkingPrice(
    val value: Double,
    val currency: String
)
