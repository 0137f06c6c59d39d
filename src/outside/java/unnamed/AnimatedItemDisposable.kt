/*
 * On dispose, removes its key from the observed item list, then calls scope.e.k with the same key.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedItemDisposable<T>(
    val items: SnapshotStateList<T>,
    val key: T,
    val scope: AnimatedContentTransitionScopeImpl<T>,
) : DisposableHandle {
    override fun dispose() {
        items.remove(key)
        scope.e.k(key)
    }
}
