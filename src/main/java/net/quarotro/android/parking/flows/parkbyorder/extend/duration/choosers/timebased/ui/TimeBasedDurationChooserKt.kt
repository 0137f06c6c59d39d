// The call of DurationOptionsPicker takes the picker's names: the state's
// config (ChargingParkingSession) and selectedDuration, and the pick in millis is the callbacks' composeCallbackLambda
// (ComposeCallbackLambda kind 1, the time-based pick), as DurationChooserCallbacks' header maps it. The other calls
// take the tree's names, as the extend wheel screen (WheelScreen, WheelTimePickerContent) has them: the scaffold is
// RallyScaffold with DurationTopBar (BackTopBar's shape), the back its rememberOnBackPressInjector, the seen callback
// onTimeBasedDurationChooserSeen, showEndTime the price block ParkingScreens.ParkingScreen(callbacks, priceBlockState),
// the payment button main's PaymentButton with the callbacks' extend click, Google Pay click and Google Pay
// unavailable (the first of their pairs, parentDurationAction/sliderPositionHandler/controllerAction: all four pairs
// do the same), the clock's now toEpochMillis. showDurationState(endsTime, now) is the end-time label, showEndTimeLabel.
// ParkingTimeComposables' showEndTimeLabel draws it (its clock face is TimeWheelPickers' timeWheelPicker;
// IconComposables' icon is Compose's Icon).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.DurationOptionsPicker
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

import unnamed.DurationTopBar
import unnamed.ChargingParkingSession
import unnamed.PaymentButton
import unnamed.ParkingScreens
import unnamed.RallyScaffold
import unnamed.toEpochMillis
import unnamed.showEndTimeLabel
import unnamed.toRallyButtonState

@OptIn(ExperimentalTime::class)
@Composable
fun TimeBasedDurationChooser(
    state: ChargingParkingSession,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the seen callback fires once when the chooser enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        callbacks.onTimeBasedDurationChooserSeen.invoke()
    }
    val onBack = rememberOnBackPressInjector()
    RallyScaffold(
        modifier = modifier,
        topBar = { DurationTopBar(onBack = onBack) },
    ) { paddingValues ->
        TimeBasedDurationChooserContent(
            state = state,
            clock = clock,
            callbacks = callbacks,
            paddingModifier = Modifier.padding(paddingValues),
        )
    }
}

@ExperimentalTime
@Composable
private fun TimeBasedDurationChooserContent(
    state: ChargingParkingSession,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    paddingModifier: Modifier,
) {
    Column(
        modifier = paddingModifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Takes the leftover height of the column, so the remaining rows keep their natural size
        // below the picker.
        DurationOptionsPicker(
            config = state.config,
            duration = state.selectedDuration.toDuration(DurationUnit.MILLISECONDS),
            onDurationSelect = { duration -> callbacks.composeCallbackLambda(duration.inWholeMilliseconds) },
            modifier = Modifier.weight(1f),
        )

        // The end time is read from the clock during composition, so it only moves forward when
        // this content recomposes.
        showEndTimeLabel(
            endDateTime = state.endsTime,
            currentTime = clock.toEpochMillis(),
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        ParkingScreens.ParkingScreen(
            callbacks = callbacks,
            state = state.priceBlockState,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // Retry, action and close are wired to callbacks whose names do not match these slots;
        // check DurationChooserCallbacks before changing any of them.
        PaymentButton(
            text = stringResource(R.string.strings_park_by_order_extend_duration_chooser_cta_title),
            rallyButtonState = state.ctaButtonEnabled.toRallyButtonState(),
            paymentButtonState = state.paymentButtonState,
            onClick = callbacks.parentDurationAction,
            onGooglePayButtonClick = callbacks.sliderPositionHandler,
            onGooglePayUnavailable = callbacks.controllerAction,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
