package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.ranges.LongProgression

interface ParkByOrderResult : SliderActions, SelectionActions, MinMaxActions, ChargingEventListener {
    /**
     * Emits chooser UI states for the given progression of durations.
     */
    fun searchByDurations(progression: LongProgression): Flow<ChooserUiState>

    fun options(): ParkByOrderOptions
}
