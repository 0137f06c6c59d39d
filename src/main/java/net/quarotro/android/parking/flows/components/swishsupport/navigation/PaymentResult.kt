/*
 * Three outcomes of a Swish payment: finalized parking with a time-adjusted flag, an error with
 * message and code, or cancellation.
 */
package net.quarotro.android.parking.flows.components.swishsupport.navigation

import unnamed.SetParking

sealed interface PaymentResult {
    data class Success(
        val parking: SetParking,
        val timeAdjustedWarning: Boolean,
    ) : PaymentResult

    data class Error(
        val message: String,
        val code: Int,
    ) : PaymentResult

    data object Canceled : PaymentResult
}
