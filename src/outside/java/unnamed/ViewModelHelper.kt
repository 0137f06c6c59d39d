/*
 * Fetches, inside a composition, the storage of a StorageHolderViewModel tied to the current
 * ViewModelStoreOwner. The view model comes from StorageViewModel3.viewModel, with a factory from
 * ViewModelFactoryProvider.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal object ViewModelHelper {

    @NonRestartableComposable
    @Composable
    inline fun getViewModel(): StorageHolder {
        return CurrentLocalHolder.getViewModelStoreOwner().run {
            // Throws IllegalStateException with this message when no owner is available.
            checkNotNull(this) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }

            StorageViewModel3.viewModel(
                StorageHolderViewModel::class,
                this,
                factory = ViewModelFactoryProvider.getProviderKey(this),
                extras = if (this is HasDefaultViewModelProviderFactory) {
                    defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            ).storage
        }
    }
}
