/*
 * Counts user actions from camera events and counter calls, and hands the totals out in batches.
 * Each increment runs through update on one MutableStateFlow, so concurrent calls never overwrite
 * each other. getSnapshot returns the current totals and resets them to EMPTY in one atomic step,
 * so each counted action appears in exactly one snapshot.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * A Store that provides [UserActionsStatistic] as the state. A way to count changes
 */
class CounterStore : CounterActions, SnapshotSource {

    private val state = MutableStateFlow(UserActionsStatistic.EMPTY)

    /**
     * Despite its name, this method increments the recenter button click count.
     */
    override fun incrementDay() {
        state.update {
            it.copy(numberOfRecenterButtonClicked = it.numberOfRecenterButtonClicked + 1)
        }
    }

    override fun incrementMonth() {
        state.update {
            it.copy(numberOfParkingAreaClicked = it.numberOfParkingAreaClicked + 1)
        }
    }

    /**
     * getAndUpdate returns the value from before the reset, so an increment racing with this call
     * is counted in this snapshot or the next one, never lost.
     */
    override fun getSnapshot(): UserActionsStatistic = state.getAndUpdate { UserActionsStatistic.EMPTY }

    override fun dispatch(action: CameraEvent) {
        when (action) {
            is CameraEvent.ZoomChanged -> {
                // Only a zoom change to level 1 is counted, and it increments the panning counter.
                // Panning events below increment the zooming counter.
                if (action.zoomLevel == 1) {
                    state.update {
                        it.copy(numberOfPanning = it.numberOfPanning + 1)
                    }
                }
            }

            is CameraEvent.Rotating -> {
                state.update {
                    it.copy(numberOfRotation = it.numberOfRotation + 1)
                }
            }

            is CameraEvent.Panning -> {
                state.update {
                    it.copy(numberOfZooming = it.numberOfZooming + 1)
                }
            }

            is CameraEvent.Tap,
            is CameraEvent.Dragging,
            is CameraEvent.Idle,
            -> Unit
        }
    }
}
