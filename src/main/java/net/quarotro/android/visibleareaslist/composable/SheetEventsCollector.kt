/*
 * Reacts to drag interactions. A start cancels any pending settle wait and records the current
 * anchor, while a stop or cancel launches a wait for the state to report that recorded anchor
 * again.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.launch
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal data class SheetEventsCollector(
    val block: SheetEventsBlock,
    val scope: CoroutineScope
) : FlowCollector<Interaction> {
    override suspend fun emit(event: Interaction) {
        if (event is DragInteraction.Start) {
            block.job?.cancel()
            block.anchors = block.state.currentValue
        } else if (event is DragInteraction.Stop || event is DragInteraction.Cancel) {
            // anchors stays null until the first start, so a stop or cancel before any start is
            // ignored.
            val anchorsSnapshot = block.anchors ?: return
            block.job = scope.launch {
                AnchorsSettleBlock(block.state, anchorsSnapshot, block.callback).run()
            }
        }
    }
}
