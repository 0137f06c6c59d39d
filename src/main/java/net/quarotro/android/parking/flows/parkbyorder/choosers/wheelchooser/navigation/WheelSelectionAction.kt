package net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.ChooserId
import unnamed.ParkByOrderResult

/**
 * Passes the values of [selection] to [listener] when launched.
 */
class WheelSelectionAction(
    private val listener: ParkByOrderResult,
    private val selection: ChooserId,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The order is first, third, second, not the declaration order of selection.
        // (The tree's onSelectionChanged is the handler's three-value member, onTimeUpdated, which
        // takes Longs; the options' fields are minimumMinutes, timeStepMinutes, maximumMinutes.)
        listener.onTimeUpdated(
            selection.minimumMinutes.toLong(),
            selection.maximumMinutes.toLong(),
            selection.timeStepMinutes.toLong()
        )
    }
}
