/*
 * Starts the sheet animation without suspending the caller by launching one coroutine in the given
 * scope, which runs an AnchorsAnimateBlock built from the same two states.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.launch
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import kotlinx.coroutines.CoroutineScope
import unnamed.USMapContentSheetState

internal data class AnchorsAnimateLauncher(
    val scope: CoroutineScope,
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val usMapContentSheetState: USMapContentSheetState
) {
    fun run() {
        // Each call launches its own coroutine, and no earlier one is cancelled here.
        scope.launch {
            AnchorsAnimateBlock(state, usMapContentSheetState).run()
        }
    }
}
