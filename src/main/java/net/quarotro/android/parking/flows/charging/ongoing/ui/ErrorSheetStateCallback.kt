/*
 * Hides a SheetState when called, by launching its hide() in the given scope.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ErrorSheetStateCallback(
    val scope: CoroutineScope,
) : (SheetState) -> Unit {
    override fun invoke(errorSheetState: SheetState) {
        // hide() suspends, so invoke returns before hiding finishes; if scope is already
        // cancelled, this call hides nothing.
        scope.launch { errorSheetState.hide() }
    }
}
