/*
 * Shares mutable drag-tracking state with SheetEventsCollector and drives collection of the
 * interaction source.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.Job
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State

/**
 * The collector writes job and anchors: anchors is the value captured at the last drag start, and
 * job is the pending settle wait.
 */
internal data class SheetEventsBlock(
    val sink: MutableInteractionSource,
    val state: AnchoredDraggableState<USMapContentSheetAnchors>,
    val callback: State<(USMapContentSheetAnchors, USMapContentSheetAnchors) -> Unit>,
    var job: Job? = null,
    var anchors: USMapContentSheetAnchors? = null
) {
    /**
     * Suspends while interactions are collected, and settle waits are launched in scope, so
     * cancelling scope also cancels them.
     */
    suspend fun run(scope: CoroutineScope) {
        sink.interactions.collect(
            SheetEventsCollector(
                this,
                scope
            )
        )
    }
}
