/*
 * Request with an area number and ticket; cardType defaults to "BARCODE", and paymentPayload is
 * optional.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTicketTakeOverParkingRequest(
    val areaNumber: String,
    val cardType: String = "BARCODE",
    val ticket: String,
    val paymentPayload: PaymentPayload? = null,
)
