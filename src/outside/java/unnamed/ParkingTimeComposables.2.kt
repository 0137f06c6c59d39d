// Piece of src/main/java/unnamed/ParkingTimeComposables.kt (same package); not compiled:
// showDurationState, the end-time button that nothing in main calls (its restart lambda TimerContentLambda is in
// src/outside), waits for the button's colour ColorUtils2.buttonBackground (declared nowhere) and its content,
// DurationContentLambda kind 0 (the piece DurationContentLambda.2.kt). It belongs after the imports, before showEndTime.
// (src/outside's ColorUtils2.kt is compose ui graphics' Color, which has no buttonBackground member; which
// colour the button takes is fixed nowhere.)

// Imports:
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Shows an editable end time while no adjustment is set; any other state shows a button that
 * reports taps through showTimeAdjusted.
 */
@ExperimentalTime
@Composable
fun showDurationState(
    state: EndTimeAdjustment,
    selectedDateState: Long?,
    duration: Long,
    clock: Clock,
    showTimeAdjusted: () -> Unit,
    modifier: Modifier? = null
) {
    when (state) {
        // The end time is computed from the clock's current epoch millis, so each recomposition
        // passes a fresh current time.
        EndTimeAdjustment.None -> showEndTime(
            duration = duration,
            currentTime = clock.toEpochMillis(),
            modifier = unnamed.ComposeCalls.padding(Modifier, 16f, 0.0f, 2),
        )

        else -> {
            // Taps are forwarded only; the state itself is never changed here.
            Button(
                shape = ShapeFactory.roundedCorner(8),
                contentPadding = PaddingValues2(16f, 12f, 16f, 12f),
                onClick = { showTimeAdjusted() },
                colors = ButtonDefaultsHelper.colors(
                    containerColor = ColorUtils2.buttonBackground
                ),
                content = { DurationContentLambda(selectedDateState, clock, state, 0).invoke(this, currentComposer, 0) }
            )
        }
    }
}

