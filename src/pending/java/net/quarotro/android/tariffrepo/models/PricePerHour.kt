package net.quarotro.android.tariffrepo.models

import unnamed.JsonClass

/**
 * Both fields are required and non-null; there are no defaults.
 */
@JsonClass(generateAdapter = true)
data class PricePerHour(
    val value: Double,
    val currency: String,
)
