// The call of DurationOptionsPicker takes the picker's names: the policy
// state's (DurationChooserState.PolicyBasedDurationChooserData, which the renderer hands) config and durationSelected,
// and the pick is the callbacks' sliderValueChangeHandler (onDurationSelected), as DurationChooserCallbacks' header maps it.
// The other calls take the tree's names, as the time-based chooser and the extend wheel screen have them: the state is
// PolicyBasedDurationChooserData; SnackbarContentHost(modifier, top bar, content) is RallyScaffold, DurationChooserTopBar
// DurationTopBar; the seen callback is onPolicyBasedDurationChooserSeen; paddingSymmetric is padding; the label of the
// picked duration from now (showEndTimeLabel(duration, now)) is ParkingTimeComposables' showEndTime; showDurationChooser
// is the price block ParkingScreens.ParkingScreen(callbacks, priceBlockState); the payment button is main's PaymentButton
// with the callbacks' second pair (dispatchLambda, sliderFinishCallback, durationSelectionHandler).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.DurationOptionsPicker
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.R
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import unnamed.DurationChooserState
import unnamed.DurationTopBar
import unnamed.ParkingScreens
import unnamed.PaymentButton
import unnamed.RallyScaffold
import unnamed.showEndTime
import unnamed.toEpochMillis
import unnamed.toRallyButtonState

@OptIn(ExperimentalTime::class)
@Composable
internal fun PolicyBasedDurationChooser(
    state: DurationChooserState.PolicyBasedDurationChooserData,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit so the seen callback runs once when the chooser enters composition, not again
    // on each recomposition with new state.
    LaunchedEffect(key1 = Unit) {
        callbacks.onPolicyBasedDurationChooserSeen()
    }
    val onBackPress = rememberOnBackPressInjector()
    RallyScaffold(
        modifier = modifier,
        topBar = {
            DurationTopBar(onBack = onBackPress)
        },
    ) { paddingValues ->
        PolicyBasedDurationContent(
            state = state,
            clock = clock,
            callbacks = callbacks,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@ExperimentalTime
@Composable
private fun PolicyBasedDurationContent(
    state: DurationChooserState.PolicyBasedDurationChooserData,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    val padding = 16.dp
    Column(
        modifier = modifier.padding(vertical = padding),
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Takes the remaining column height, so the label and controls below keep their size and
        // the picker shrinks on small screens.
        DurationOptionsPicker(
            config = state.config,
            duration = state.durationSelected,
            onDurationSelect = callbacks.sliderValueChangeHandler,
            modifier = Modifier.weight(1f),
        )
        // The end time is read from the clock at composition time and moves only when the state
        // changes and the label recomposes.
        showEndTime(
            duration = state.durationSelected.inWholeMilliseconds,
            currentTime = clock.toEpochMillis(),
            modifier = Modifier.padding(horizontal = padding),
        )
        ParkingScreens.ParkingScreen(
            callbacks,
            state = state.priceBlockState,
            modifier = Modifier.padding(horizontal = padding),
        )
        val initialButtonTitle =
            stringResource(R.string.strings_park_by_order_extend_duration_chooser_cta_title)
        PaymentButton(
            text = initialButtonTitle,
            rallyButtonState = state.ctaButtonEnabled.toRallyButtonState(),
            paymentButtonState = state.paymentButtonState,
            modifier = Modifier.padding(horizontal = padding),
            onClick = callbacks.dispatchLambda,
            onGooglePayButtonClick = callbacks.sliderFinishCallback,
            onGooglePayUnavailable = callbacks.durationSelectionHandler,
        )
    }
}
