/*
 * Registers onResult with the action registry under the fixed action key
 * note_from_parking_tap_access, declaring String as its parameter type; run must be called from a
 * coroutine.
 */
package net.quarotro.android.homemap.ui

import unnamed.ActionRegistry
import unnamed.ResultKey

/**
 * Registers navigation handler for the "note_from_parking_tap_access" route.
 */
class NavHandleResultsTapAccess(
    private val navController: ActionRegistry,
    private val onResult: (String, ResultKey) -> Unit
) {
    suspend fun run() {
        navController.registerHandler(
            action = "note_from_parking_tap_access",
            handler = onResult,
            paramConfigClass = String::class
        )
    }
}
