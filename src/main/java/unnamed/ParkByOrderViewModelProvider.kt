package unnamed

import androidx.compose.runtime.Composable

// (The names as they stand in the build. The store is the extend navigation, ActionTarget,
// which holds the view model's factory (ComposableViewModelSource here); the handler is GooglePayHandler.)
class ParkByOrderViewModelProvider(val store: LongValueListener2) {

    @Composable
    fun provide(): GooglePayHandler {
        // The cast throws if the store is not a composable view-model source.
        val viewModel = (store as ActionTarget).viewModelFactory()
        return viewModel.googlePayHandlerProvider.get()
    }
}
