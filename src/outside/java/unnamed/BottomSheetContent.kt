/*
 * Supplies a parking bottom sheet's padded body as a composable lambda object. It lays out the
 * wheel time picker inside the given padding and then the Rally sheet content for the event that
 * selectedEvent holds. Both click handlers are cached in the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.time.Clock
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

private class BottomSheetContent(
    private val state: ParkingSessionInfo4,
    private val clock: Clock,
    private val sheetCallbacks: MinMaxWheelController,
    private val selectedEvent: MutableState<RallyBottomSheetEvent?>,
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, number: Int) {
        var changed = number
        // When bits 6 are clear, the caller has not reported whether paddingValues changed, so the
        // composer compares it itself: 4 means changed, 2 means the same.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Worked case: with number 0 and unchanged padding, changed is 2, and 2 and 0x13 is 2, not
        // 18, so the body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val modifier =
                paddingWithValues(SizeModifiers.fillMaxSize, paddingValues)
                    .paddingFromValues(
                        start = 16f,
                        end = 16f,
                        bottom = 16f,
                    )
            // The action is rebuilt when either captured object changed or the slot is still
            // empty. Remembered slots are read in call order, so reordering these blocks would
            // mismatch them.
            val callbacksChanged = composer.changed(sheetCallbacks) or composer.changed(state)
            var onAction = composer.rememberedValue()
            if (callbacksChanged || onAction === androidx.compose.runtime.Composer.Empty) {
                onAction = WheelActionCallback(sheetCallbacks, state, selectedEvent)
                composer.updateRememberedValue(onAction)
            }
            WheelTimePicker(state, clock, sheetCallbacks, onAction as () -> Unit, modifier, composer, 0)
            val sheetState = state.sheetState()
            val event = selectedEvent.value
            var onEvent = composer.rememberedValue()
            if (onEvent === androidx.compose.runtime.Composer.Empty) {
                onEvent = ActionFunction2(selectedEvent, 2)
                composer.updateRememberedValue(onEvent)
            }
            RallyBottomSheetContent(sheetState, event, onEvent as () -> Unit, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
