package unnamed

import net.quarotro.rally.components.RallyButtonState

/**
 * A null flag means the value is still unknown, so the button shows loading until it resolves.
 */
fun Boolean?.toRallyButtonState(): RallyButtonState = when (this) {
    null -> RallyButtonState.LOADING
    true -> RallyButtonState.ENABLED
    false -> RallyButtonState.DISABLED
}

/**
 * Each payment state maps one-to-one onto the button state.
 */
fun PaymentState.toRallyButtonStateFromUi(): RallyButtonState = when (this) {
    PaymentState.Loading -> RallyButtonState.LOADING
    PaymentState.Enabled -> RallyButtonState.ENABLED
    PaymentState.Disabled -> RallyButtonState.DISABLED
}
