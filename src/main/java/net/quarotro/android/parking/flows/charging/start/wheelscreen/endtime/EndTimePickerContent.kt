/*
 * Shows the charging end-time picker dialog for the current charging flow. It takes the end-time
 * picker dependencies from the flow's view model and seeds an EndTimePickerState once from the
 * user's current time selection, clamped into the allowed duration window. That state and a
 * remembered TimerStateUpdater go to TimePickerDialog. When the dependencies are missing, it logs
 * and cancels instead of showing anything.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen.endtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import androidx.navigation.NavBackStackEntry
import unnamed.EndTimePickerState
import unnamed.ChargingStartDependencies
import unnamed.TimePickerDialog
import unnamed.TimerStateUpdater
import unnamed.endTime
import unnamed.ClockUtils.toEpochMillis
import unnamed.rememberChargingRouter
import unnamed.ClockUtils.rememberClock
import unnamed.Logger2

@Composable
internal fun EndTimePickerContent(
    navBackStackEntry: NavBackStackEntry,
    stateProvider: @Composable () -> ChargingFlowViewModel,
    onCancel: () -> Unit,
) {
    val viewModel: ChargingFlowViewModel = stateProvider()
    val viewModelProvider = viewModel.endTimePickerViewModelProvider
    val endTimePickerViewModel: ChargingStartDependencies? = viewModel.getViewModel(viewModelProvider)

    val router = rememberChargingRouter()

    // The id comes from the router's parking area when one is set, otherwise from its plain area
    // id, and it may still be null.
    val areaId = (router.parkingArea?.id ?: router.parkingAreaId)

    LaunchedEffect(areaId) {
        if (areaId == null) {
            Logger2.forest.errorMessage("areaId is not provided to endtimepicker, event tracking will be missing it")
        }
    }

    if (endTimePickerViewModel != null) {
        // This remember has no keys, so the range and initial choice are computed on first
        // composition only and are not refreshed later.
        val endTimePickerState: EndTimePickerState = remember {
            val now = toEpochMillis(endTimePickerViewModel.clock)
            val minTime =
                (now + endTimePickerViewModel.allowedDurationHandler.minDuration).coerceAtLeast(0)
            val maxTime =
                (now + endTimePickerViewModel.allowedDurationHandler.maxDuration).coerceAtLeast(
                    minTime
                )

            val userChoice =
                endTimePickerViewModel.timeSelectionUserChoice.timeSelection.value

            val userSelectedEndTime =
                userChoice.endTime(now).coerceIn(minTime, maxTime)

            EndTimePickerState(userSelectedEndTime, minTime, maxTime)
        }


        val now = toEpochMillis(rememberClock())

        val timerStateUpdater = remember(endTimePickerViewModel, areaId, onCancel) {
            TimerStateUpdater(
                endTimePickerViewModel,
                areaId,
                onCancel
            )
        }

        TimePickerDialog(
            endTimePickerState,
            now,
            timerStateUpdater,
            onDismissed = onCancel
        )
    } else {
        // Keyed on Unit, so the log and cancel run once while this branch stays composed.
        LaunchedEffect(Unit) {
            Logger2.forest.errorMessage("EndTimePickerViewModel is not provided, cancelling dialog.")
            onCancel()
        }
    }
}
