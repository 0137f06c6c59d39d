package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState
import net.quarotro.android.parking.flows.tapaccess.details.barrier.parkingAreaState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState

/**
 * Shows the stop-parking button and, when the parking area state is visible, an info button, each
 * opening its own modal sheet.
 */
@Composable
fun showBarrierBottomSheet(
    state: BarrierState,
    licensePlate: String,
    areaNumber: String,
    callback: TapAccessDetailsHandlers,
    modifier: Modifier?,
    buttonState: RallyButtonState?,
) {
    // Each sheet keeps its own remembered visibility, so opening one never closes the other and
    // both survive recomposition.
    val stopSheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val infoSheetEvent = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }

    // Only the Loading state counts as loading; every other state leaves the stop sheet's content
    // interactive.
    val isLoading = (state is BarrierState.Loading)

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        val parkingAreaState = state.parkingAreaState
        // A missing parking area state is treated as not visible, so the info button stays hidden
        // until one arrives.
        AnimatedVisibility(visible = parkingAreaState?.isVisible ?: false) {
            BarrierInfoButton(buttonState, onClick = { infoSheetEvent.value = RallyBottomSheetEvent.VISIBLE })
        }
        // The stop callback fires before the sheet opens, so the sheet may show the loading state
        // that callback triggers.
        PrimaryButton(
            label = stringResource(OngoingParkingStringIds.stop_parking),
            onClick = {
                callback.stopAction()
                stopSheetEvent.value = RallyBottomSheetEvent.VISIBLE
            },
            buttonState = buttonState
        )
    }

    // BOTTOM SHEETS
    ModalBottomSheet(
        infoSheetEvent.value,
        true,
        onDismissRequest = { infoSheetEvent.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        // Closing from inside the content and dismissing the sheet both reset the same flag to
        // HIDDEN.
        BarrierInfoSheetContent(state, callback, onClose = { infoSheetEvent.value = RallyBottomSheetEvent.HIDDEN })
    }
    ModalBottomSheet(
        stopSheetEvent.value,
        true,
        onDismissRequest = { stopSheetEvent.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        StopParkingSheetContent(
            isLoading,
            licensePlate,
            areaNumber,
            callback,
            onClose = { stopSheetEvent.value = RallyBottomSheetEvent.HIDDEN }
        )
    }
}
