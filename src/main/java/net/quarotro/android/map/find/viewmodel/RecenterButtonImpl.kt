/*
 * Backs the recenter button. The button is enabled exactly while the location controller reports
 * it is not enabled. A click calls stop on the controller, the same call DrivingMode and
 * StyleLoader make, and then emits an event to clickFlow collectors.
 */
package net.quarotro.android.map.find.viewmodel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import kotlinx.coroutines.CoroutineScope
import unnamed.LocationTrackingController
import unnamed.RecenterButton
import unnamed.SingleEvent

class RecenterButtonImpl(
    private val deviceLocationHandler: LocationTrackingController,
    private val scope: CoroutineScope
): RecenterButton {

    override val enabled: StateFlow<Boolean>

    /**
     * With replay = 1 and DROP_OLDEST, only the latest click is kept. A collector that subscribes
     * after a click still receives it, and tryEmit never has to wait for buffer space.
     */
    private val clickEvents = MutableSharedFlow<SingleEvent<Unit>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val clickFlow: Flow<SingleEvent<Unit>> = clickEvents

    init {
        // Inverts the controller's flag, so when tracking is on the button is off. WhileSubscribed
        // keeps the upstream collected only while enabled has subscribers, and the value reads
        // false until the first upstream value arrives.
        enabled = deviceLocationHandler.observeEnabled
            .map { !it }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false
            )
    }

    override fun onClick() {
        deviceLocationHandler.stop()
        // stop runs before the event is emitted, so collectors see the click after the controller
        // has been told to stop.
        clickEvents.tryEmit(SingleEvent(Unit))
    }
}
