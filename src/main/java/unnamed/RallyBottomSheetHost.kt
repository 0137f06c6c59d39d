package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The park-by-order wheel chooser's page (declared nowhere in the tree; written from its compiled forms: the restart
 * lambda ScreenLambda and the content lambda BottomSheetContent, and its caller, the wheel chooser's destination): a
 * page whose top bar names the area, with its close (the controller's first callback, the flow's dismissal) and its
 * information action (the area's details, TrackingStateCallback's kind 1); its content the wheel time picker, padded
 * 16 dp at the start, end and bottom, and the end time's adjustment sheet, shown from the end-time card when the end
 * time is adjusted.
 */
@ExperimentalTime
@Composable
fun RallyBottomSheetHost(
    state: WheelDurationState,
    clock: Clock,
    callbacks: MinMaxWheelController,
    modifier: Modifier = Modifier,
) {
    val selectedEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopNavigationBar(
                state.topic,
                Modifier.testTag("topBar"),
                ParkingAreaDisplayType.PARKING,
                null,
                callbacks.onDone,
                { callbacks.onValueChanged(state.orderId) },
            )
        },
    ) { paddingValues ->
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        val onAction = remember(callbacks, state) { WheelActionCallback(callbacks, state, selectedEvent) }
        WheelTimePicker(state, clock, callbacks, onAction, contentModifier)
        EndTimeBottomSheet(
            state.associatedTimeAdjustedState,
            selectedEvent.value,
            remember { { selectedEvent.value = RallyBottomSheetEvent.HIDDEN } },
        )
    }
}

/**
 * The wheel's end-time card click (declared nowhere; the compiled content lambda builds it from the controller, the
 * state and the sheet's event): an adjusted end time first shows the sheet that tells of the adjustment; otherwise the
 * end-time click goes through (as the set flow's wheel, EndTimeButtonClick).
 */
class WheelActionCallback(
    private val callbacks: MinMaxWheelController,
    private val state: WheelDurationState,
    private val selectedEvent: MutableState<RallyBottomSheetEvent>,
) : () -> Unit {
    override fun invoke() {
        if (state.associatedTimeAdjustedState != EndTimeAdjustment.None) {
            selectedEvent.value = RallyBottomSheetEvent.VISIBLE
        } else {
            callbacks.onEndTimeClick()
        }
    }
}
