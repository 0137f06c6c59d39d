/*
 * Runs invalidationCallback while the owner's snapshot observer records its state reads, and ties
 * those reads to the node's scope.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverNodeOwnerScope

internal fun <T> T.observeSnapshot(invalidationCallback: () -> Unit)
        where T : Modifier.Node, T : Preparable {
    // The scope is created once and cached in ownerScope, so repeated calls share it.
    val scope = ownerScope ?: ObserverNodeOwnerScope(this).also { ownerScope = it }
    requireOwner().snapshotObserver.observer.observeReads(scope, ObserverNodeOwnerScope.OnObserveReadsChanged, invalidationCallback)
}
