/*
 * Outcome of the confirmation: success carries the stopped parking summary, and error carries no
 * data.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import unnamed.StoppedParkingSummary

sealed class ConfirmationResult {
    data class OnConfirmationSuccess(val summary: StoppedParkingSummary): ConfirmationResult()
    data object OnConfirmationError: ConfirmationResult()
}
