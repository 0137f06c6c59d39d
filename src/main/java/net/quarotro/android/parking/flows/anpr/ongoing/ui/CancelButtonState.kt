package net.quarotro.android.parking.flows.anpr.ongoing.ui

/**
 * The cancel-session sheet's button: clickable, held back while its countdown runs, or busy with the cancel.
 */
enum class CancelButtonState {
    Enabled,
    Disabled,
    Loading,
}
