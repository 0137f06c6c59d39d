package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

// (The names as they stand in the build. The store is the extend navigation, ActionTarget,
// which holds the view model's factory (ComposableViewModelSource here); the handler is GooglePayHandler.)
class ParkByOrderViewModelProvider(val store: LongValueListener2) {

    @Composable
    fun provide(): GooglePayHandler {
        // The cast throws if the store is not a composable view-model source or the factory
        // returns another view-model type.
        val viewModel = (store as ActionTarget).viewModelFactory() as ParkByOrderExtendViewModel
        return viewModel.googlePayHandlerProvider.get()
    }
}
