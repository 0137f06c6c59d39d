/*
 * Exposes closing the drawer as a suspending function value that takes a coroutine scope.
 */
package net.quarotro.android.homemap.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class HandleMenuOpenDrawerAction(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until the close animation finishes.
        drawerState.close()
    }
}
