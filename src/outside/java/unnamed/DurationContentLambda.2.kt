// Piece of src/main/java/unnamed/DurationContentLambda.kt (same package); not compiled:
// invoke's branch for index 0 (the end-time button's content, as ParkingTimeComposables' showDurationState, in
// src/outside, builds it with DurationContentLambda(selectedDateState, clock, state, 0)), verbatim: it calls composables
// (ParkingTimeComposables.showEndTimeLabel, Modifier.symmetricPadding) from this plain lambda, and names the end time's
// adjustment TimeAdjustedState (main's EndTimeAdjustment). It belongs first in invoke's when(index).

// Imports:
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lines at the head of invoke's when(index):
            0 -> {
                // With no end timestamp nothing is drawn, but Unit is still returned.
                val endTimestamp = primary as Long?
                val clock = secondary as Clock
                val timeAdjustedState = tertiary as TimeAdjustedState?
                if (endTimestamp != null) {
                    ParkingTimeComposables.showEndTimeLabel(
                        endTimestamp = endTimestamp,
                        startTimestamp = ClockUtils.toEpochMillis(clock),
                        modifier = Modifier.symmetricPadding(16.dp),
                        timeAdjustedState = timeAdjustedState
                    )
                }
                return Unit
            }
