/*
 * Holds a numeric amount and a currency; both are required when it is parsed from JSON.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(val value: Double, val currency: String)
