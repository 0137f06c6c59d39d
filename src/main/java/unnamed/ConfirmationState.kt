/*
 * Outcome of a confirmation: confirmed with its time and optional price, an error, or cancelled.
 */
package unnamed

sealed interface ConfirmationState {
    data class Confirmed(
        val timeSelection: TimeSpec,
        val price: PriceBreakdown?
    ) : ConfirmationState

    data object Error : ConfirmationState

    data object Cancelled : ConfirmationState
}
