package net.quarotro.android.vehicle.management.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.snackbar.SnackbarState

private class SnackbarMessageHandler(
    private val scope: CoroutineScope,
    private val snackbarHost: SnackbarState
) : (String) -> Unit {

    /**
     * Showing a snackbar suspends, so each message runs in its own coroutine and returns
     * immediately.
     */
    override fun invoke(message: String) {
        scope.launch {
            snackbarHost.showSnackbarMessage(message)
        }
    }

}
