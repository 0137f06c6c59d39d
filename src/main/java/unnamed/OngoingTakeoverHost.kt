/*
 * Contract for hosting the ongoing ticket takeover screen. It exposes the UI state and a
 * composable view-model provider, returns a nullable pending validation result, and either
 * navigates to discount screens or dismisses the whole flow.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel

interface OngoingTakeoverHost {

    fun dismissEntireFlow()

    fun navigateToDiscountApplied()

    fun navigateToDiscountFailed()

    fun consumeValidationResult(): ParkingValidationResult?

    val uiState: OngoingTicketTakeoverNodes

    /**
     * The view model is obtained inside composition.
     */
    val viewModelProvider: @Composable () -> OngoingTicketTakeoverViewModel

    fun navigateToDiscountCodes()
}
