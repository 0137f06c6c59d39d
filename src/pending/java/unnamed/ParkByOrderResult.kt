package unnamed

import kotlin.ranges.LongProgression

interface ParkByOrderResult : SliderActions, SelectionActions, MinMaxActions, ChargingEventListener {
    /**
     * Emits chooser UI states for the given progression of durations.
     */
    fun searchByDurations(progression: LongProgression): CollectableFlow<ChooserUiState>

    fun options(): ParkByOrderOptions
}
