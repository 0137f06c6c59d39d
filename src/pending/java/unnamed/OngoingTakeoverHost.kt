package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel

/**
 * Lifecycle and user actions for the ongoing ticket takeover screen.
 */
interface OngoingTakeoverHost {

    fun onDismiss()

    fun onStart()

    fun onStop()

    /**
     * Null when there is no validation result.
     */
    fun getValidationResult(): ParkingValidationResult?

    fun getUiState(): OngoingTicketTakeoverNodes

    /**
     * The view model is obtained inside composition, taking the composer and changed flags.
     */
    fun getViewModelProvider(): Function2<Composer, Int, OngoingTicketTakeoverViewModel>

    fun onConfirm()
}
