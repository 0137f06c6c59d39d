/*
 * Renders the end time picker step of the failed-stop report. ReportFailedStopEndTimePickerView
 * collects the handler's remaining-time state, logs a seen event once, and passes that state, the
 * handler's clock and the callbacks to EndTimePickerContent. EndTimePickerContent wraps the shared
 * failed-stop content in a Surface coloured from the palette.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import unnamed.EndTimePickerState
import unnamed.LocalColorPalette
import unnamed.OngoingParkingFailedStopContent
import unnamed.ParkingEndTimeTracker
import unnamed.ParkingForceStopAnprEndTimeSeenEvent

@OptIn(ExperimentalTime::class)
@Composable
internal fun ReportFailedStopEndTimePickerView(
    onClose: () -> Unit,
    onContinue: () -> Unit,
    handler: ParkingEndTimeTracker,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // picker.
    val state by handler.remainingTime.collectAsStateWithLifecycle()

    // Reports that the end time picker has been seen.
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs this only when the view enters composition, not on
        // every recomposition; the ids come from the handler's ongoing parking.
        handler.analyticsRecorder.track(
            ParkingForceStopAnprEndTimeSeenEvent(
                parkingId = handler.ongoingParking.parkingId,
                areaId = handler.ongoingParking.areaId,
            )
        )
    }

    // The remembered callbacks are rebuilt only when their keys change, so a new onContinue
    // instance yields a new wrapped continue action.
    EndTimePickerContent(
        state = state,
        clock = handler.clock,
        onTimeSelected = remember(handler) { handler::onEndTimeSelected },
        onClose = onClose,
        onContinue = remember(handler, onContinue) { handler.endTimeContinueAction(onContinue) },
        modifier = rememberScrollState().let {
            // The scroll state is remembered, so the scroll position survives recomposition; the
            // caller's modifier is extended rather than replaced.
            modifier.fillMaxSize().verticalScroll(it)
        }
    )
}

@ExperimentalTime
@Composable
private fun EndTimePickerContent(
    state: EndTimePickerState,
    clock: Clock,
    onTimeSelected: (Long) -> Unit,
    onClose: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The surface colour comes from the composition-local palette, so it follows whatever palette
    // is provided above this point.
    Surface(
        color = LocalColorPalette.current.surfaceColor,
    ) {
        OngoingParkingFailedStopContent(
            modifier = modifier,
            onClose = onClose,
            state = state,
            clock = clock,
            onTimeSelected = onTimeSelected,
            onContinue = onContinue
        )
    }
}
