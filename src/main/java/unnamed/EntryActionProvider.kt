package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class EntryActionProvider(
    val entryKey: TapAccessParkingFlowNavigation,
    val content: (NavBackStackEntry, TapAccessParkingFlowNavigation) -> Unit
) {
    // Not a @Composable function type's implementer: such a class gets no composable invoke (the call through the
    // function type fails at run time), so its one user, donePopup, takes this class.
    @Composable
    operator fun invoke(entry: NavBackStackEntry): () -> Unit {
        // Keyed on the key, content and entry, so a new lambda is made only when one of them
        // changes.
        return remember(entryKey, content, entry) {
            { content(entry, entryKey) }
        }
    }
}
