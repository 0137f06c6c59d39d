/*
 * Runs the given suspending block directly in the caller's coroutine.
 */
package net.quarotro.android.main.menu.rightmenu.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runMenuItemClickAction(block: suspend () -> Unit) {
    block()
}
