package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class NavEntryActionFactory(
    val store: LongValueListener,
    val onAction: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(navEntry: NavEntry): () -> Unit {
        // The invoker is rebuilt only when the entry, store or callback changes, so recompositions
        // keep the same lambda instance.
        return remember(
            navEntry,
            store,
            onAction,
        ) {
            ValueSnapshotInvoker(
                navEntry = navEntry,
                store = store,
                onAction = onAction,
            )
        }
    }
}
