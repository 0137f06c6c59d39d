/*
 * Immutable holder of one string, three doubles and an integer, with a Moshi-generated JSON
 * adapter.
 */
package net.quarotro.android.parkbyorderrepo.start.create.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(val type: String, val amountInclVat: Double, val amountExclVat: Double, val amountVat: Double, val vatPercentage: Int)
