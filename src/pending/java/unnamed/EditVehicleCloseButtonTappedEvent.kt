package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

class EditVehicleCloseButtonTappedEvent : ConfigSection {
    override val name: String
        get() = "edit-vehicle-close-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}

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
