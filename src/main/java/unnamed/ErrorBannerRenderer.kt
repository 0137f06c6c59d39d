package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

/** Stores [timestamp] in the view model's storage whenever it changes. */
@Composable
fun ErrorBannerRenderer(timestamp: Long) {
    // Composing without a ViewModelStoreOwner is an error, not a silent no-op.
    val storage = hiltViewModel<StorageBackedDataSource>().storage
    // Storage is written again when the storage instance or the timestamp changed, and on first
    // composition.
    remember(storage, timestamp) {
        storage.timestamp = timestamp
        storage
    }
}
