/*
 * Function adapter that forwards each end time picker state passed to it to the listener's
 * onEvent.
 */
package net.quarotro.android.parking.flows.set.update.navigation.impl

import unnamed.EndTimePickerState
import unnamed.EventListener2

class EndTimePickedReference(
    private val receiver: EventListener2
) : Function1<EndTimePickerState, Unit> {

    override operator fun invoke(event: EndTimePickerState) {
        receiver.onEvent(event)
    }
}
