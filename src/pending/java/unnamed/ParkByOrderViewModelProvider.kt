package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

class ParkByOrderViewModelProvider(val store: LongValueListener2) {

    @Composable
    fun provide(): ParkingFlowController {
        // The cast throws if the store is not a composable view-model source or the factory
        // returns another view-model type.
        val viewModel = (store as ComposableViewModelSource).viewModelFactory() as ParkByOrderExtendViewModel
        return viewModel.googlePayHandlerProvider.get()
    }
}
