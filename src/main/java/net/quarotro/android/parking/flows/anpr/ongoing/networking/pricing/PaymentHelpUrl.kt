/*
 * Holds the optional help link read from a JSON helpUrl field.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.networking.pricing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentHelpUrl(
    val helpUrl: String?,
)
