package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

internal const val STORE_KEY = 0

internal const val OWNER_KEY = 0

/**
 * Resolves the [StorageDelegate] view model from [LocalViewModelStoreOwner] and returns its storage.
 */
@Composable
internal fun provideViewModel(): PriceRange {
    // Fails fast when the composition has no view model store owner.
    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = owner.createViewModelFactory()
    // Owners without default creation extras fall back to empty extras.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    return getViewModel(StorageDelegate::class, owner, factory, extras).storage
}
