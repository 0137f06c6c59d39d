package net.quarotro.android.homemap.ui

import unnamed.ActionRegistry

/**
 * Registers navigation handler for the "note_from_parking_tap_access" route.
 */
class NavHandleResultsTapAccess(
    private val navController: ActionRegistry,
    private val onResult: suspend (String) -> Unit
) {
    /**
     * Registers onResult for the tap-access note route; the handler is not called here, only
     * stored by the registry.
     */
    suspend fun run() {
        // The scope String::class must match the String parameter of onResult, the same as for the
        // start-note route.
        navController.registerHandler(
            route = "note_from_parking_tap_access",
            handler = onResult,
            scope = String::class
        )
    }
}
