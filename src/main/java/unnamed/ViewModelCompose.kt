package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Obtains the [InstanceWrapper] view model from the current LocalViewModelStoreOwner (failing at
 * composition when none is provided) and returns the instance it wraps.
 */
@Composable
fun obtainViewModel(): PurchaseOrderRepository {
    // Callers get the wrapped repository, not the wrapper; its lifetime follows the store owner.
    return hiltViewModel<InstanceWrapper>().instance
}
