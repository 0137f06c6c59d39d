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

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBack
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.durationOptionsPicker
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

import unnamed.BackTopBar
import unnamed.ChargingParkingSession
import unnamed.PaymentButton
import unnamed.SnackbarHost
import unnamed.nowMillis
import unnamed.showDurationState
import unnamed.showEndTime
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
        callbacks.onTimeScrollPickerSeenRef.invoke()
    }
    val onBack = rememberOnBack()
    SnackbarHost(
        paddingModifier = modifier,
        topBar = { BackTopBar(onBack = onBack) },
    ) {
        TimeBasedDurationChooserContent(
            state = state,
            clock = clock,
            callbacks = callbacks,
            paddingModifier = Modifier,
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
        durationOptionsPicker(
            pricePolicy = state.tariff,
            duration = state.durationMillis.toDuration(DurationUnit.MILLISECONDS),
            onValueChange = callbacks::onValueSelected,
            paddingModifier = Modifier.weight(1f),
        )

        // The end time is read from the clock during composition, so it only moves forward when
        // this content recomposes.
        showDurationState(
            startTime = state.startTimeMillis,
            endTime = clock.nowMillis(),
            paddingModifier = Modifier.padding(horizontal = 16.dp),
        )

        showEndTime(
            callbacks = callbacks,
            zone = state.location,
            paddingModifier = Modifier.padding(horizontal = 16.dp),
        )

        // Retry, action and close are wired to callbacks whose names do not match these slots;
        // check DurationChooserCallbacks before changing any of them.
        PaymentButton(
            title = stringResource(R.string.strings_park_by_order_extend_duration_chooser_cta_title),
            state = state.isPaid.toRallyButtonState(),
            paymentButtonState = state.vehicle,
            retry = callbacks::getOnValueChange,
            action = callbacks.retryAction,
            close = callbacks::getScrollPickerSeenAction,
            paddingModifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
