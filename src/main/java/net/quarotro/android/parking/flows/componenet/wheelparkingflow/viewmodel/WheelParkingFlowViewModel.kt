package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.time.Clock
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class WheelParkingFlowViewModel(
    private val parkingAreaLoader: ParkingAreaProviderImpl,
    private val clock: Clock,
    private val sharedViewModelScope: CoroutineScope,
) : ViewModel() {

    init {
        // The shared scope lives only as long as this view model.
        viewModelScope.awaitCancellation {
            // Cancelling here stops every coroutine launched in the shared scope, including the
            // allowed-duration flow, once this view model's scope ends.
            sharedViewModelScope.cancel()
        }
    }
}
