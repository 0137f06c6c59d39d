/*
 * For a back-stack entry, gives back a remembered no-argument action that hands the entry, the
 * Long value listener and the summary callback to ValueSnapshotInvoker.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class NavEntryActionFactory(
    val store: LongValueListener,
    val onAction: (StoppedParkingSummary) -> Unit,
) {
    @Composable
    operator fun invoke(navEntry: NavBackStackEntry): () -> Unit {
        // Keyed on all three inputs, so a new invoker is made only when the entry, the store or
        // the callback changes.
        return remember(
            navEntry,
            store,
            onAction,
        ) {
            ValueSnapshotInvoker(
                source = navEntry,
                controller = store,
                onResult = onAction,
            )
        }
    }
}
