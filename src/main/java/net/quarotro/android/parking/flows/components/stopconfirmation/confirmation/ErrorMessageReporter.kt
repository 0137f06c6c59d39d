/*
 * Adapts ConfirmationEvents.onErrorMessage into a String callback, such as
 * handleConfirmationAction's onResult.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import unnamed.ConfirmationEvents

internal fun errorMessageReporter(events: ConfirmationEvents): (String) -> Unit = {
    events.onErrorMessage(it)
}
