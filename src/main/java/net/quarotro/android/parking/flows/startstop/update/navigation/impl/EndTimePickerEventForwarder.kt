/*
 * Passes each end time picker state it is invoked with straight to the listener's onEvent.
 */
package net.quarotro.android.parking.flows.startstop.update.navigation.impl

import unnamed.EndTimePickerState
import unnamed.EventListener2

class EndTimePickerEventForwarder(private val listener: EventListener2) :
    (EndTimePickerState) -> Unit  {
    override fun invoke(p1: EndTimePickerState) {
        listener.onEvent(p1)
    }
}
