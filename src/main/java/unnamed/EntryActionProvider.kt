package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class EntryActionProvider(
    val entryKey: TapAccessParkingFlowNavigation,
    val content: (NavBackStackEntry, TapAccessParkingFlowNavigation) -> Unit
) : @Composable (NavBackStackEntry) -> (() -> Unit) {
    @Composable
    override fun invoke(entry: NavBackStackEntry): () -> Unit {
        // Keyed on the key, content and entry, so a new lambda is made only when one of them
        // changes.
        return remember(entryKey, content, entry) {
            { content(entry, entryKey) }
        }
    }
}
