// The names as they stand in the build. SnackbarHost(modifier, injector) { content } is the
// rally scaffold, RallyScaffold(modifier, topBar) { content }; DurationTopBar is written from its compiled form,
// ParkByOrderDurationDialog (the top bar with the extend durations title and its back arrow); the scaffold's content,
// ExtendDurationContent (in src/outside), stands as its source: the wheel screen, wheelScreen, padded. The tracking
// data is the wheel state's WheelScreenInfo (minimum, maximum and step in minutes), and the buy order's retry with them
// is the durations handler's onTimeUpdated, as the start flow's wheel reports its range (WheelSelectionAction).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.time.Clock

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

import unnamed.DurationTopBar
import unnamed.KnobViewModel
import unnamed.RallyScaffold
import unnamed.WheelScreenInfo
import unnamed.wheelScreen

@Composable
fun WheelScreen(
    state: KnobViewModel,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        // Throws a ClassCastException if this screen is given tracking data of another type.
        val trackingData = callbacks.trackingData as WheelScreenInfo

        // Requests the buy order again using the min, max and initial durations from the tracking
        // data.
        callbacks.buyOrderRetryHandler.onTimeUpdated(
            trackingData.minimumTimeInMinutes,
            trackingData.maximumTimeInMinutes,
            trackingData.timeStepInMinutes,
        )
    }

    // Back presses from the top bar go through this injector.
    val onBackPress = rememberOnBackPressInjector()

    RallyScaffold(
        modifier = modifier,
        topBar = {
            DurationTopBar(onBack = onBackPress)
        },
    ) { paddingValues ->
        // Scaffold padding is applied first, then 16 is added at the start, end and bottom
        // with no extra top padding.
        wheelScreen(
            state,
            clock,
            callbacks,
            Modifier.fillMaxSize().padding(paddingValues).padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}
