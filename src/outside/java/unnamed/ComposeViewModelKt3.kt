/*
 * Finds the SharedStateViewModel for the composition's current ViewModelStoreOwner and returns its
 * sharedState. It builds a factory for that owner and chooses creation extras, then passes the
 * class, the owner, the factory and the extras to obtainViewModel.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

const val MIN_SDK_VERSION: Int = 0

/**
 * Returns the shared state held by the [SharedStateViewModel] of the current
 * [ViewModelStoreOwner].
 */
@Composable
fun rememberSharedState(): SharedState {
    // Throws when no owner is provided instead of returning null, so callers always get a state.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        )
    val factory = createViewModelFactory(viewModelStoreOwner)
    // Owners that offer a default factory also supply their default extras, and all other owners
    // get CreationExtras.Empty.
    val extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    return obtainViewModel(
        SharedStateViewModel::class,
        viewModelStoreOwner,
        factory,
        extras
    ).sharedState
}
