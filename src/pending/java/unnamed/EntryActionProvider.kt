package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class EntryActionProvider(
    val entryKey: EntryKey,
    val content: (NavBackStackEntry2, EntryKey) -> Unit
) : @Composable (navBackStackEntry: NavBackStackEntry2) -> (() -> Unit) {
    @Composable
    override fun invoke(entry: NavBackStackEntry2): () -> Unit {
        // Keyed on the key, content and entry, so a new lambda is made only when one of them
        // changes.
        return remember(entryKey, content, entry) {
            { content(entry, entryKey) }
        }
    }
}
