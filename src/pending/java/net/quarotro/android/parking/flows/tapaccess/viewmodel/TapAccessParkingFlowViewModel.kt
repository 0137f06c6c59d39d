package net.quarotro.android.parking.flows.tapaccess.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel
import unnamed.InstanceProvider
import unnamed.VehicleSelectionMutator

class TapAccessParkingFlowViewModel(
    val sharedViewModelScope: CoroutineScope,
    val confirmPageViewModelProvider: InstanceProvider<TapAccessParkingConfirmationViewModel>,
    vehicleSelectionMutator: VehicleSelectionMutator,
    val router: TapAccessNavigator,
) : ViewModel(),
    VehicleSelectionMutator by vehicleSelectionMutator {

    init {
        // When this view model is cleared, the shared scope is cancelled too, so work launched in
        // it does not outlive the flow's screens.
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }
}
