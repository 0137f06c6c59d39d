package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

internal const val STORE_KEY = 0

internal const val OWNER_KEY = 0

/**
 * Resolves the [StorageDelegate] view model of the current ViewModelStoreOwner and returns its
 * storage.
 */
@Composable
internal fun provideViewModel(): PriceRange = hiltViewModel<StorageDelegate>().storage
