/*
 * Lists the outcomes of a parking update: success noting whether the warning time was adjusted, an
 * error with display text and code, or an authentication redirect.
 */
package net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers

sealed interface UpdateParkingResult {
    data class Success(
        val warningTimeAdjusted: Boolean
    ) : UpdateParkingResult
    data class Error(
        val title: String,
        val message: String,
        val code: Long
    ) : UpdateParkingResult

    data class AuthNeeded(
        val redirectUrl: String,
        val paymentProcessRef: String
    ) : UpdateParkingResult
}
