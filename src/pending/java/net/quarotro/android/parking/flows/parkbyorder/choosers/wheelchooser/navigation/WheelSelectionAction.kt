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
        listener.onSelectionChanged(
            selection.first,
            selection.third,
            selection.second
        )
    }
}
