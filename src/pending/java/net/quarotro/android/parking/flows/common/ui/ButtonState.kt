package net.quarotro.android.parking.flows.common.ui

/**
 * The state of the wheel page's continue button, which the button maps onto RallyButtonState.
 */
enum class ButtonState {
    Enabled,
    Disabled,
    Loading,
}
