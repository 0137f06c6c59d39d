/*
 * Turns a plain message callback into one that shows a snackbar. Each call launches its own
 * coroutine in the given scope, so invoke returns at once instead of waiting while the snackbar is
 * shown.
 */
package net.quarotro.android.vehicle.management.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

private class SnackbarMessageHandler(
    private val scope: CoroutineScope,
    private val snackbarHost: RallySnackbarHostState
) : (String) -> Unit {

    override fun invoke(message: String) {
        scope.launch {
            snackbarHost.showSnackbar(message)
        }
    }

}
