/*
 * Supplies bottom-sheet content as a composable lambda object. It pads a duration chooser with the
 * given insets and also places an event sheet. The dismiss callback and the event handler share
 * one mutable event state, whose value the event sheet reads on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

class PaddedSheetContent(
    private val sheetState: ParkingSessionInfo3,
    private val clock: Clock,
    private val actions: ActionHandlers,
    private val eventState: MutableState<RallyBottomSheetEvent>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        val contentModifier = Modifier.padding(paddingValues)

        // Keyed on actions and sheetState, so the callback is rebuilt only when one of them
        // changes; eventState is not a key.
        val onDismissCallback = remember(actions, sheetState) {
            ParkingSheetAction(actions, sheetState, eventState)
        }

        DurationChooserContent(
            state = sheetState,
            clock = clock,
            actions = actions,
            onDismiss = onDismissCallback,
            modifier = contentModifier,
        )

        // --- Modal: Event Sheet ---
        RallyEventSheet(
            parkingSessionInfo = sheetState.location,
            modalSheet = eventState.value,
            onEvent = remember{ ParkingSheetEvent(eventState, 0) }
        )
    }
}
