/*
 * Function object that hands each EndTimePickerState it receives, unchanged, to the held
 * EventListener2's onEvent, so callers need only the state.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.EndTimePickerState
import unnamed.EventListener2

internal class StartFlowOnEvent19(
    private val receiver: EventListener2,
) : (EndTimePickerState) -> Unit {
    override fun invoke(p1: EndTimePickerState) {
        receiver.onEvent(p1)
    }
}
