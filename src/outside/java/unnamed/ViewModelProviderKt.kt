/*
 * Returns the ChargingRouter of the NavViewModel owned by the composition's ViewModelStoreOwner,
 * failing with the shown message when no owner is provided.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter

public fun composeViewModel(composer: Composer?): ChargingRouter {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current(composer)) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val key = ViewModelKeyProvider.key(viewModelStoreOwner, composer)
    // The owner's default creation extras are used when it has a default factory, and
    // CreationExtras.Empty otherwise.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    return (viewModel(NavViewModel::class, viewModelStoreOwner, key, extras, composer) as NavViewModel).router
}
