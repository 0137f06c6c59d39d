package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.collections.emptyMap

/**
 * Analytics event whose [kind] 0 means the account selector context menu was closed
 * and any other value means a Billogram direct debit verification failed.
 */
class AnalyticsEvent7(
    val kind: Int,
) : ConfigSection {
    override val name: String
        get() = when (kind) {
            0 -> "account-selector-context-menu-closed"
            else -> "billogram-direct-debit-verification-failed"
        }

    override fun properties(): Map<String, AnalyticsParam>
        = when (kind) {
            // Neither kind carries parameters.
            0 -> emptyMap()
            else -> emptyMap()
        }
}

@Composable
fun ParkingAreaContent(
    onNoParkingAreaLoaded: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The view model is scoped to the nearest ViewModelStoreOwner in composition. (StorageHolder5, the holder of the
    // flow's area storage, is the bucket flow's RouterViewModel: its router holds the loaded area.)
    val viewModel =
        hiltViewModel<RouterViewModel>()

    when {
        // While parkingArea is null the callback runs on every recomposition and content is never
        // shown.
        viewModel.router.parkingArea == null -> onNoParkingAreaLoaded()

        else -> content()
    }
}
