// pbo25 (session 25 wave 38): DurationOptionsPicker is in the build; its call takes the picker's names: the policy
// state's (DurationChooserState.PolicyBasedDurationChooserData, which the renderer hands) config and durationSelected,
// and the pick is the callbacks' sliderValueChangeHandler (onDurationSelected), as DurationChooserCallbacks' header maps it.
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
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

@Composable
internal fun PolicyBasedDurationChooser(
    state: PolicyBasedDurationChooserUiState,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit so the seen callback runs once when the chooser enters composition, not again
    // on each recomposition with new state.
    LaunchedEffect(key1 = Unit) {
        callbacks.onScrollPickerSeenRef()
    }
    val onBackPress = rememberOnBackPressInjector()
    SnackbarContentHost(
        modifier = modifier,
        contentSnackbarHost = {
            DurationChooserTopBar(onBackClick = onBackPress)
        },
        contentDuration = {
            PolicyBasedDurationContent(
                state = state,
                clock = clock,
                callbacks = callbacks,
            )
        },
    )
}

@ExperimentalTime
@Composable
private fun PolicyBasedDurationContent(
    state: PolicyBasedDurationChooserUiState,
    clock: Clock,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    val padding = 16.dp
    Column(
        modifier = modifier.paddingSymmetric(vertical = padding),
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
        showEndTimeLabel(
            duration = state.currentScrollerDuration,
            nowMillis = clock.epochMillis(),
            modifier = Modifier.paddingSymmetric(horizontal = padding),
        )
        showDurationChooser(
            callbacks,
            state = state.timeoutFlowState,
            modifier = Modifier.paddingSymmetric(horizontal = padding),
        )
        val initialButtonTitle =
            stringRes(R.string.strings_park_by_order_extend_duration_chooser_cta_title)
        PaymentButton(
            title = initialButtonTitle,
            state = state.buyButtonState.toRallyButtonState(),
            pbuttonState = state.paymentButtonState,
            isGooglePayInCenter = callbacks.paymentButtonCallbacks,
            paymentButtonModifier = Modifier.paddingSymmetric(horizontal = padding),
            onRetry = remember(callbacks) { { callbacks.retryAction() } },
            scrollPickerSeenRef = remember(callbacks) { { callbacks.scrollPickerSeenAction() } },
        )
    }
}
