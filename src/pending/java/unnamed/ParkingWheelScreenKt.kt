package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * Hosts the end-time sheet content, which receives the dismiss callback.
 */
@Composable
private fun showBottomSheet(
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
    showBackButton: Boolean,
    isEndTime: Boolean,
    modifier: Modifier?,
    onEndTimeClick: (() -> Unit)?,
    onRotateEnd: (() -> Unit)?,
    onBack: (() -> Unit)?,
    onRotate: ((Float) -> Unit)?,
    onBottomSectionClick: ((ChargingPageCallback) -> Unit)?,
    bottomSectionActions: (() -> Unit)?,
    deviceDeps: ConfigTypeRegistry?
) {
    // Charging with end-time mode takes precedence over plain charging; anything not charging is
    // shown as parking.
    val parkingAreaDisplayType: ParkingAreaDisplayType = when {
        isEndTime && state.isCharging -> ParkingAreaDisplayType.CHARGING_END_TIME
        state.isCharging -> ParkingAreaDisplayType.CHARGING
        else -> ParkingAreaDisplayType.PARKING
    }

    // Hidden on first composition; remembered so the sheet state survives recomposition.
    var showBottomSheetEvent by remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // The "wheel_screen" tag lets tests locate this surface.
    Surface(modifier = modifier.semanticsTag("wheel_screen")) {
        WheelTimePickerContent(
            deviceDeps = deviceDeps,
            state = state,
            parkingAreaDisplayType = parkingAreaDisplayType,
            onEndTimeClick = onEndTimeClick,
            onRotate = onRotate,
            clock = clock,
            onRotateEnd = onRotateEnd,
            onBottomSectionClick = onBottomSectionClick,
            bottomSectionActions = bottomSectionActions,
            onBack = onBack,
            showBackButton = showBackButton,
            onManualEndTime = {
                showBottomSheetEvent = RallyBottomSheetEvent.VISIBLE
            }
        )


    }

}
