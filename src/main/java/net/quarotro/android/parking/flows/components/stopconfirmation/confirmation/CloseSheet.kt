/*
 * Passes a close request straight to the onClose callback of the given confirmation events.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import unnamed.ConfirmationEvents

internal fun closeSheet(callbacks: ConfirmationEvents) {
    callbacks.onClose()
}
