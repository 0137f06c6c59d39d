package net.quarotro.android.homemap.ui

import unnamed.ActionRegistry

/**
 * Registers navigation handler for the "note_from_parking_start_submit" route.
 */
class NavHandleResultsStartNote(
    private val navController: ActionRegistry,
    private val onResult: suspend (String) -> Unit
) {
    /**
     * Registers onResult for the start-note route; the handler is not called here, only stored by
     * the registry.
     */
    suspend fun run() {
        // The scope String::class declares the result type, which matches the String parameter
        // onResult expects.
        navController.registerHandler(
            route = "note_from_parking_start_submit",
            handler = onResult,
            scope = String::class
        )
    }
}
