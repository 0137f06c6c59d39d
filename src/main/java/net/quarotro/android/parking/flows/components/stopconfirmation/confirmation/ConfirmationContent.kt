/*
 * Builds the stop-confirmation screen for one ongoing parking. It looks the parking up in the
 * repository, turns it into an Idle StopConfirmationState and gives the handler the mutable flow
 * behind it. The screen collects a read-only view of that flow. An effect runs stopMadridParking
 * whenever isMadridArea turns true. Cancel and confirm callbacks wrap the handler and the
 * collected State, and everything goes to ConfirmationSheet.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.ongoingparkingrepo.findParkingById
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel
import unnamed.ConfirmationEvents
import unnamed.OngoingParkingHolder2
import unnamed.StopConfirmationCloseAction

@Composable
internal fun OngoingParkingHolder2.ConfirmationContent(
    handler: StopConfirmationViewModel,
    parkingId: Long,
    errorSink: ConfirmationEvents,
    testTag: String,
    isFullScreen: Boolean,
) {
    // This runs on every recomposition; if get() returns a different object, the remember below
    // recomputes and builds a fresh state.
    val stopConfirmationHandler = handler.stopConfirmationHandlerProvider.get()

    // Keyed only by parkingId and handler, so the lookup runs on the first composition or when
    // either key changes; a later change to isFullScreen alone does not reach the state.
    val stateFlow = remember(parkingId, stopConfirmationHandler) {
        // A parkingId missing from the repository throws and fails composition, so callers must
        // pass the id of an existing ongoing parking.
        val ongoingParking =
            stopConfirmationHandler.ongoingParkingRepo.findParkingById(parkingId)
                ?: throw IllegalArgumentException("Ongoing parking can not be null here")

        // A null areaName becomes "", and isCharging is true only for EVC areas. The duration is
        // truncated: start 1,000,000 ms and end 1,930,000 ms give 930,000 ms, which is 15 whole
        // minutes, not 15.5.
        val initialState = StopConfirmationState(
            isFullScreen = isFullScreen,
            parkingId = ongoingParking.parkingId,
            orderParkingId = ongoingParking.orderParkingId,
            areaId = ongoingParking.areaId,
            areaName = ongoingParking.areaName ?: "",
            areaNumber = ongoingParking.areaNumber,
            parkingType = ongoingParking.parkingType,
            areaType = ongoingParking.areaType,
            licensePlate = ongoingParking.carLicensePlate,
            parkingUserId = ongoingParking.parkingUserId,
            isCharging = ongoingParking.areaType == OngoingParkingAreaType.EVC,
            phase = StopConfirmationState.ConfirmationPhase.Idle,
            totalPrice = ongoingParking.totalPrice,
            fee = ongoingParking.transactionFee,
            savedFee = null,
            // The Madrid check waits in ConfirmationContent.2.kt.
            isMadridArea = false,
            durationInMinutes = (ongoingParking.endTime - ongoingParking.startTime)
                .toDuration(DurationUnit.MILLISECONDS)
                .inWholeMinutes,
            endDate = null,
            madridSavedAmount = null,
            madridUnusedTime = null,
            currency = null,
            appDisplayName = null,
        )

        // The handler owns the mutable state; the screen only observes a read-only view of it.
        val mutableState = MutableStateFlow(initialState)
        // When the keys change, this replaces the flow the handler writes to, so its later updates
        // reach the new screen state.
        stopConfirmationHandler._state = mutableState
        mutableState.asStateFlow()
    }

    val stateValue = stateFlow.collectAsStateWithLifecycle()

    val value2 = stateValue.value.isMadridArea
    // Keyed on the flag, so the effect restarts each time it flips; if the flag turns false, the
    // running call is cancelled and not restarted.
    LaunchedEffect(value2) {
        if (stateValue.value.isMadridArea) {
            stopMadridParking(stopConfirmationHandler, stateValue)
        }
    }

    val currentState = stateValue.value
    val onError = errorMessageReporter(errorSink)
    val test = Modifier.testTag(testTag)
    // stateValue is the same State object across recompositions, so these callbacks are kept and
    // read the latest value through it.
    val onCancel = remember(stopConfirmationHandler, stateValue, errorSink) {
        StopConfirmationCloseAction(stopConfirmationHandler, errorSink, stateValue)
    }
    val onConfirm = remember(stopConfirmationHandler, stateValue) {
        ConfirmButtonAction(stopConfirmationHandler, stateValue)
    }
    ConfirmationSheet(currentState, onCancel, onConfirm, onError, test)
}
