// Piece of unnamed/EditVehicleCloseButtonTappedEvent.kt; not compiled.
// This top-level function came verbatim from the end of the file. It waits for SharedState,
// SharedStateViewModel and createViewModelFactory, declared nowhere in the tree.

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun sharedState(): SharedState {
    // Fails with a clear message when no owner is in composition; the same owner scopes the view
    // model and builds its factory.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    return viewModel<SharedStateViewModel>(
        viewModelStoreOwner = owner,
        factory = createViewModelFactory(owner),
    ).state
}
