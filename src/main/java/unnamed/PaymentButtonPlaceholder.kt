package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * What stands in the payment button's place while Google Pay turns out unavailable (declared nowhere; written from its
 * one caller, PaymentButton, which draws it instead of the button while it reports the
 * unavailability): an empty space of a rally button's size.
 */
@Composable
fun PaymentButtonPlaceholder() {
    Spacer(Modifier.fillMaxWidth().height(RallyDimens.height.button))
}
