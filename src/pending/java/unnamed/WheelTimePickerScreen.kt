package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks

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
        WheelPickerLayout(
            callbacks,
            state.pickerState(),
            Modifier.align(Alignment.CenterHorizontally),
        )

        // The semantics tag gives tests a fixed handle on the continue button.
        PaymentButton(
            modifier =
                Modifier
                    .semanticsTag("WheelTimePicker_ContinueButton"),
            buttonText = state.buttonText(),
            buttonState = state.buttonStatus().toRallyButtonState(),
            error = state.paymentError(),
            onContinue = { callbacks.onContinueClicked() },
            clickEvent = callbacks.clickEvent,
            showPaymentMethod = callbacks.showPaymentMethod,
        )
    }
}
