/*
 * A no-argument callback that, when invoked, sets the handler's noteText flow to null, clearing
 * any shown note text.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler

private class OnSnackbarShownFunction(private val handler: OngoingAnprDetailsHandler) :
    () -> Unit {
    override fun invoke() {
        handler.noteText.update { null }
    }
}
