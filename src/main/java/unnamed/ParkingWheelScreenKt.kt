/*
 * Composables for the parking wheel screen and its end-time bottom sheet. WheelScreen turns two
 * lifecycle flags and the state's charging flag into a display type and hands it to
 * WheelTimePickerContent. Most of its callbacks are passed through under new names, so the
 * callee's parameter names differ from the caller's. A remembered state for the bottom sheet event
 * starts hidden and goes to the content as resultFlow.
 */
@file:JvmName("ParkingWheelScreenKt")

package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Wraps SheetContent in a modal sheet whose visibility follows the given event; onDismiss goes
 * only to the content.
 */
@Composable
internal fun EndTimeBottomSheet(
    endTimeAdjustment: EndTimeAdjustment,
    event: RallyBottomSheetEvent,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        event = event
    ) {
        SheetContent(endTimeAdjustment, onDismiss)
    }
}

@Composable
@ExperimentalTime
fun WheelScreen(
    state: WheelParkingState,
    clock: Clock,
    isNonCdLifecycleRestriction: Boolean,
    isParkingAllowingCarDwellLifecycleRestriction: Boolean,
    modifier: Modifier,
    onVehicleChangeClick: () -> Unit,
    onAllowedDurationClick: () -> Unit,
    onDurationSetClick: () -> Unit,
    onValueChange: (Long) -> Unit,
    onWheelSpin: (Float) -> Unit,
    onWheelSpinEnd: () -> Unit,
    textFormatter: TextFormatter2?
) {
    // The caller's names (WheelScreenKt.WheelScreen) in the places of the restart lambda
    // WheelScreenState2: the first flag shows the close action instead of back, the second is the
    // end-time mode of a charging area.
    val showBackButton = isNonCdLifecycleRestriction
    val isEndTime = isParkingAllowingCarDwellLifecycleRestriction
    // The order of checks matters: the end-time flag has an effect only for a charging state. For
    // example, isEndTime true with isCharging false gives PARKING, and isEndTime false with
    // isCharging true gives CHARGING.
    val parkingAreaDisplayType: ParkingAreaDisplayType = when {
        isEndTime && state.isCharging -> ParkingAreaDisplayType.CHARGING_END_TIME
        state.isCharging -> ParkingAreaDisplayType.CHARGING
        else -> ParkingAreaDisplayType.PARKING
    }

    // Kept with remember, so the value survives recomposition and the sheet does not reset to
    // hidden on each redraw.
    val showBottomSheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    Surface(modifier = modifier.testTag("wheel_screen")) {
        // Mapping of inputs: onVehicleChangeClick to onBackClick, onValueChange to onNavigate,
        // onAllowedDurationClick to onEndTimeClick, onDurationSetClick to onBottomSectionClick,
        // and textFormatter to bottomSectionActions.
        WheelTimePickerContent(
            state = state,
            displayType = parkingAreaDisplayType,
            onBackClick = onVehicleChangeClick,
            onNavigate = onValueChange,
            clock = clock,
            onEndTimeClick = onAllowedDurationClick,
            onRotate = onWheelSpin,
            onRotateEnd = onWheelSpinEnd,
            onBottomSectionClick = onDurationSetClick,
            bottomSectionActions = textFormatter,
            showBackButton = showBackButton,
            resultFlow = showBottomSheetEvent,
        )


    }

}
