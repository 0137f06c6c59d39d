package net.quarotro.android.parking.flows.charging.start.wheelscreen.endtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import unnamed.BackStackEntry
import unnamed.EndTimePickerState
import unnamed.EndTimePickerViewModel
import unnamed.TimePickerDialog
import unnamed.TimerStateUpdater
import unnamed.endTime
import unnamed.getCurrentTimeMillis
import unnamed.maxDuration
import unnamed.minDuration
import unnamed.rememberChargingRouter
import unnamed.rememberClock
import unnamed.Logger2

@Composable
internal fun EndTimePickerContent(
    navBackStackEntry: BackStackEntry,
    stateProvider: @Composable () -> ChargingFlowViewModel,
    onCancel: () -> Unit,
) {
    val viewModel: ChargingFlowViewModel = stateProvider()
    val viewModelProvider = viewModel.endTimePickerProvider
    val endTimePickerViewModel: EndTimePickerViewModel? = viewModel.getOrNull(viewModelProvider)

    val router = rememberChargingRouter()

    val areaId = (router.parkingArea?.areaId ?: router.parkingAreaId)

    // Only logs; a missing area does not block the picker.
    LaunchedEffect(areaId) {
        if (areaId == null) {
            Logger2.forest.errorMessage("areaId is not provided to endtimepicker, event tracking will be missing it")
        }
    }

    if (endTimePickerViewModel != null) {
        // Computed once per composition of this entry, so later recompositions keep the initial
        // bounds and selection instead of re-reading the clock.
        val endTimePickerState: EndTimePickerState = remember {
            val now = getCurrentTimeMillis(endTimePickerViewModel.clock)
            // Negative sums are clamped to 0, and maxTime is never below minTime, so coerceIn
            // below always gets a valid range.
            val minTime =
                (now + endTimePickerViewModel.allowedDurationHandler.minDuration).coerceAtLeast(0)
            val maxTime =
                (now + endTimePickerViewModel.allowedDurationHandler.maxDuration).coerceAtLeast(
                    minTime
                )

            val userChoice =
                endTimePickerViewModel.timeSelectionUserChoice.timeSelectionFlow.value

            // The stored choice is clamped into the allowed window, e.g. now=1000, min=600,
            // max=3600 gives a range of 1600..4600.
            val userSelectedEndTime =
                userChoice.endTime(now).coerceIn(minTime, maxTime)

            EndTimePickerState(userSelectedEndTime, minTime, maxTime)
        }


        // Read on every recomposition, unlike the remembered bounds, so the dialog gets the
        // current time.
        val now = getCurrentTimeMillis(rememberClock())

        // Recreated when the view model, area or cancel callback changes, so it never keeps a
        // stale areaId.
        val timerStateUpdater = remember(endTimePickerViewModel, areaId, onCancel) {
            TimerStateUpdater(
                viewModel = endTimePickerViewModel,
                areaId = areaId,
                onCancel = onCancel
            )
        }

        TimePickerDialog(
            endTimePickerState,
            now,
            timerStateUpdater,
            onCancel = onCancel
        )
    } else {
        // Keyed on Unit so the cancel runs once and is not repeated on recomposition.
        LaunchedEffect(Unit) {
            Logger2.forest.errorMessage("EndTimePickerViewModel is not provided, cancelling dialog.")
            onCancel()
        }
    }
}
