package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

// The names as they stand in the build. WheelPickerLayout (declared nowhere) over the
// state's pickerState() is the extend choosers' price block, ParkingScreens.ParkingScreen, over the state's
// priceBlockState; the state's buttonText/buttonStatus/paymentError are KnobViewModel's ctaText/ctaState/
// paymentButtonState; the payment button's continue, Google Pay click and Google Pay unavailable (onContinueClicked,
// clickEvent, showPaymentMethod) are DurationChooserCallbacks' extend click, Google Pay click and Google Pay
// availability refresh (its header), PaymentButton's onClick, onGooglePayButtonClick and onGooglePayUnavailable.
/**
 * Lays out the wheel picker above the payment button, 12dp apart and centred horizontally.
 */
@Composable
internal fun WheelTimePickerContent(
    state: KnobViewModel,
    callbacks: DurationChooserCallbacks,
    modifier: Modifier?,
) {
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParkingScreens.ParkingScreen(
            callbacks,
            state.priceBlockState,
            Modifier.align(Alignment.CenterHorizontally),
        )

        // The semantics tag gives tests a fixed handle on the continue button.
        PaymentButton(
            modifier =
                Modifier
                    .semanticsTag("WheelTimePicker_ContinueButton"),
            text = state.ctaText,
            rallyButtonState = state.ctaState.toRallyButtonState(),
            paymentButtonState = state.paymentButtonState,
            onClick = { callbacks.durationChipSelector() },
            onGooglePayButtonClick = callbacks.durationChipCallback,
            onGooglePayUnavailable = callbacks.durationSelectionHandler,
        )
    }
}
