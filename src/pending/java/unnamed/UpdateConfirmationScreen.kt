// Session 11 wave 23 (updpark): WAITS FOR UpdateConfirmationContent(wheelSpinCallbacks, updateStartStopParkingState,
// clock), declared nowhere (UpdateConfirmationContent.kt in this directory is the charging page's, of other types). Its
// compiled form UpdateConfirmationContent2.java is the Surface's content: one Layout on SectionsMeasurePolicy (pending:
// MeasureResult/measureById/byLayoutId/SectionsPlacementBlock declared nowhere) whose children carry layout ids topBar,
// minMaxChip, timeSection, knobSection, bottomSection: TopBar(modifier, onClose = onDismiss) (pending TopBarKt.kt:
// TopAppBarContainer, TopNavigationBarContent, topBarDecoration, TopBarTitleContent declared nowhere), the min/max chip
// (main: WheelTimePickerRows.MinMaxChip), CountdownTimer(state, now, onEditParking, modifier) (pending CountdownTimerKt2.kt:
// its item is UpdateStartStopParkingStateInterface, not ItemState; AnimatedVisibilityContainer, AppTheme,
// ThreeUnitCountdownUtils, CountdownCircle declared nowhere), the knob (WheelTimePickerRows.RotaryKnob with
// KnobListener(onRotateEnd, onRotate)) and WheelTimePickerRows.BottomSection(state, onSelectLocation, modifier, ...).
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.startstop.update.updatepage.WheelSpinCallbacks

/**
 * The update confirmation content is shown inside an elevated surface. The modifier parameter is
 * accepted here.
 */
@Composable
@ExperimentalTime
fun UpdateConfirmationScreen(
    state: UpdateStartStopParkingState,
    clock: Clock,
    callbacks: WheelSpinCallbacks,
    modifier: Modifier = Modifier,
) {
    Surface {
        UpdateConfirmationContent(
            wheelSpinCallbacks = callbacks,
            updateStartStopParkingState = state,
            clock = clock
        )
    }
}
