/*
 * Draws the continue button, deriving its click action, label and state from the bottom section
 * state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import net.quarotro.android.parking.flows.common.ui.ButtonState
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

@Composable
fun WheelContinueButton(
    state: BottomSectionState,
    onContinue: () -> Unit,
    priceFormatter: TextFormatter2?,
) {
    // Only Enabled runs onContinue, while Disabled and Loading get a no-op lambda, so taps do
    // nothing.
    val onClick = if (state.buttonState == ButtonState.Enabled) onContinue else {
        {}
    }

    // A non-null formatter result wins; otherwise a present price fills the price string, else the
    // no-price string is shown.
    val label = priceFormatter?.format(state.formattedTotalPrice) ?:
    state.formattedTotalPrice?.let {
        stringResource(
            WheelParkingResources.wheel_start_parking_continue_button_with_price,
            it,
        )
    } ?: stringRes(
        WheelParkingResources.wheel_start_parking_continue_button_no_price
    )

    // The when has no else, so a new ButtonState case must be mapped here before the code
    // compiles.
    val buttonState = when (state.buttonState) {
        ButtonState.Enabled -> RallyButtonState.ENABLED
        ButtonState.Disabled -> RallyButtonState.DISABLED
        ButtonState.Loading -> RallyButtonState.LOADING
    }
    SecondaryButton(
        text = label,
        modifier = Modifier.testTag("WheelTimePicker_ContinueButton"),
        onClick = onClick,
        state = buttonState
    )
}
