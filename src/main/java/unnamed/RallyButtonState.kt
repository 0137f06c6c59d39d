/*
 * Maps a nullable Boolean or a PaymentState2 onto RallyButtonState: null or Loading gives LOADING,
 * true or Enabled gives ENABLED, and false or Disabled gives DISABLED.
 */
package unnamed

import net.quarotro.rally.components.RallyButtonState

fun Boolean?.toRallyButtonState(): RallyButtonState = when (this) {
    null -> RallyButtonState.LOADING
    true -> RallyButtonState.ENABLED
    false -> RallyButtonState.DISABLED
}

internal fun PaymentState2.toRallyButtonStateFromUi(): RallyButtonState = when (this) {
    PaymentState2.Loading -> RallyButtonState.LOADING
    PaymentState2.Enabled -> RallyButtonState.ENABLED
    PaymentState2.Disabled -> RallyButtonState.DISABLED
}
