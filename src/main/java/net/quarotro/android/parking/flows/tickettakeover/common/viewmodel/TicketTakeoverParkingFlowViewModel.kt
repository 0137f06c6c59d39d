package net.quarotro.android.parking.flows.tickettakeover.common.viewmodel

import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionCallbacks3
import javax.inject.Provider
import androidx.lifecycle.viewModelScope

/**
 * Passthrough ViewModel for the ticket takeover flow; vehicle selection calls are delegated to
 * [vehicleSelectionMutator].
 */
class TicketTakeoverParkingFlowViewModel(
    private val sharedViewModelScope: CoroutineScope,
    val confirmPageViewModelProvider: Provider<ParkingConfirmationViewModel>,
    private val vehicleSelectionMutator: ActionCallbacks3,
    internal val router: TicketTakeoverDestinationResolver,
) : ViewModel(), ActionCallbacks3 by vehicleSelectionMutator {
    /**
     * The shared scope is handed to child view models and handlers, so it has to stop with this
     * view model's scope; if this link is dropped, collectors such as the per-second ticker keep
     * running after the screen is gone.
     */
    init {
        // Cancel the shared scope once this view model's own scope is cancelled.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }
}
