/*
 * On dispose, calls markTransitionComplete for the entry via navController, then removes that
 * entry from the observers list, in that order.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.compose.e
import androidx.navigation.NavBackStackEntry

class ComposeDisposeHandle(
    private val registration: NavBackStackEntry,
    private val observers: SnapshotStateList<NavBackStackEntry>,
    private val navController: e
) : DisposableHandle {
    override fun dispose() {
        navController.b().markTransitionComplete(registration)
        observers.remove(registration)
    }
}
