/*
 * Holds the tap-access parking flow's shared pieces: a coroutine scope, a provider of confirmation
 * view models and a navigator. Every ActionCallbacks3 call is forwarded to the injected
 * vehicleSelectionMutator by delegation.
 */
package net.quarotro.android.parking.flows.tapaccess.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel
import javax.inject.Provider
import unnamed.ActionCallbacks3

class TapAccessParkingFlowViewModel(
    val sharedViewModelScope: CoroutineScope,
    val confirmPageViewModelProvider: Provider<TapAccessParkingConfirmationViewModel>,
    vehicleSelectionMutator: ActionCallbacks3,
    val router: TapAccessNavigator,
) : ViewModel(),
    ActionCallbacks3 by vehicleSelectionMutator {

    init {
        // The callback given to awaitCancellation on viewModelScope cancels sharedViewModelScope,
        // which ties work launched there to this view model.
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }
}
