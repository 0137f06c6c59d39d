/*
 * Emits one Unit to the collector first, then suspends while collecting the wheel state.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitAndCollectState(
    collector: FlowCollector<Unit>,
    handler: WheelPageHandler
) {
    collector.emit(Unit)
    coroutineScope {
        collectWheelState(handler = handler)
    }
}
