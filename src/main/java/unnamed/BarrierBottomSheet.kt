package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState
import net.quarotro.android.parking.flows.tapaccess.details.barrier.parkingAreaState
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton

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

    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
        val parkingAreaState = state.parkingAreaState
        // A missing parking area state is treated as not visible, so the info button stays hidden
        // until one arrives.
        AnimatedVisibility(visible = parkingAreaState?.shouldShowPedestrianDoors ?: false) {
            BarrierInfoButton(buttonState, onClick = { infoSheetEvent.value = RallyBottomSheetEvent.VISIBLE })
        }
        // The stop callback fires before the sheet opens, so the sheet may show the loading state
        // that callback triggers.
        PrimaryButton(
            text = stringResource(OngoingParkingStringIds.stop_parking),
            onClick = {
                callback.stopAction()
                stopSheetEvent.value = RallyBottomSheetEvent.VISIBLE
            },
            state = buttonState ?: RallyButtonState.ENABLED
        )
    }

    // BOTTOM SHEETS
    ModalBottomSheet(
        infoSheetEvent.value,
        true,
        onDismissRequest = { infoSheetEvent.value = RallyBottomSheetEvent.HIDDEN },
    ) {
        // Closing from inside the content and dismissing the sheet both reset the same flag to
        // HIDDEN. The content is the pedestrian door choice (its compiled form BarrierDetailsLambda: cancel hides the
        // sheet, a picked door is passed on by its id and the sheet hides, as ResultDispatchLambda's doorSelectedHandler).
        ConfirmBarrierSelection(
            state,
            onCancel = { infoSheetEvent.value = RallyBottomSheetEvent.HIDDEN },
            onConfirm = { door ->
                callback.onDoorSelected(door.id)
                infoSheetEvent.value = RallyBottomSheetEvent.HIDDEN
            },
            null,
        )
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

/**
 * The stop sheet's content (declared nowhere; written from its call above and its compiled form, the sheet's content
 * lambda ActionDialogContent, which hands the loading flag, the plate and the area number on with the handlers' stop
 * as the confirm and the sheet's hiding as the close): the ongoing page's ready-to-leave texts, the parking's area
 * number and car, a full-width primary button that stops the parking through the garage's exit barrier (loading
 * while the barrier state loads), and a close.
 */
@Composable
fun StopParkingSheetContent(
    isLoading: Boolean,
    licensePlate: String,
    areaNumber: String,
    callback: TapAccessDetailsHandlers,
    onClose: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
    ) {
        Text(
            text = stringResource(OngoingParkingStringIds.ready_to_leave),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleExtraSmall,
        )
        Text(
            text = stringResource(OngoingParkingStringIds.barrier_stop_parking),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Text(
            text = areaNumber,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Text(
            text = licensePlate,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium,
        )
        PrimaryButton(
            text = stringResource(OngoingParkingStringIds.open_barrier),
            modifier = Modifier.fillMaxWidth(),
            onClick = callback.onStopParking,
            state = if (isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED,
        )
        TextButton(
            text = stringResource(R.string.close),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose,
            state = if (isLoading) RallyButtonState.DISABLED else RallyButtonState.ENABLED,
        )
    }
}

/**
 * The pedestrian door button (declared nowhere; written from its call above: shown while the garage has pedestrian
 * doors, its tap opens the door choice): a full-width secondary button with the ongoing page's open-door text.
 */
@Composable
fun BarrierInfoButton(buttonState: RallyButtonState?, onClick: () -> Unit) {
    SecondaryButton(
        text = stringResource(OngoingParkingStringIds.open_pedestrian_door),
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        onClick = onClick,
        state = buttonState ?: RallyButtonState.ENABLED,
    )
}
