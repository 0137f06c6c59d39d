package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter

/**
 * Refreshes a Compose preview. If the first child of the adapter's first ComposeView is a
 * PreviewViewGroup, it is fully invalidated. Then, if the global snapshot has pending
 * modifications, the global snapshot is advanced.
 */
class ComposePreviewRefresher(@JvmField val adapter: ComposeViewAdapter) : () -> Unit {

    override fun invoke() {
        when (val holder = (adapter.getChildAt(0) as ComposeView)
            .getChildAt(0)) {
            is PreviewViewGroup -> holder.invalidateAll()
        }
        // Flush pending changes of the global snapshot.
        val pending = synchronized(GlobalSnapshots.lock) {
            val modified = GlobalSnapshots.globalSnapshot.modified
            modified != null && modified.c()
        }
        // The advance runs after the lock has been released.
        if (pending) {
            GlobalSnapshots.advanceGlobal()
        }
    }
}
