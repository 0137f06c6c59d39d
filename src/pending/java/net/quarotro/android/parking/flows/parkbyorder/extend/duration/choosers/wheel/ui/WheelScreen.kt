package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import kotlin.time.Clock

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

import unnamed.DurationTopBar
import unnamed.ExtendDurationContent
import unnamed.KnobViewModel
import unnamed.SnackbarHost
import unnamed.WheelTrackingData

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
        val trackingData = callbacks.trackingData as WheelTrackingData

        // Requests the buy order again using the min, max and initial durations from the tracking
        // data.
        callbacks.buyOrderRetryHandler.retry(
            trackingData.minDuration(),
            trackingData.maxDuration(),
            trackingData.initialDuration(),
        )
    }

    // Back presses from the top bar go through this injector.
    val onBackPress = rememberOnBackPressInjector()

    SnackbarHost(
        modifier = modifier,
        injector = {
            DurationTopBar(onBack = onBackPress)
        },
    ) {
        ExtendDurationContent(
            state = state,
            clock = clock,
            callbacks = callbacks
        )
    }
}
