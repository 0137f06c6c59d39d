package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.ranges.LongProgression

/**
 * The park-by-order wheel handler, as its readers (the wheel's page, its controller, the end-time picker's opener) and
 * its implementer WheelDurationHandlerImpl name it: the chips' pick is MinMaxChipListener's onValueSelected (the one
 * member SelectionActions, declared nowhere, stood for), the end-time picker's state getOptions (ParkByOrderOptions,
 * declared nowhere, is the EndTimePickerState the implementer builds; the compiled reader calls getOptions()).
 */
interface ParkByOrderResult : SliderActions, MinMaxChipListener, MinMaxActions, ChargingEventListener {
    /**
     * Emits chooser UI states for the given progression of durations.
     */
    fun searchByDurations(progression: LongProgression): Flow<ChooserUiState>

    fun getOptions(): EndTimePickerState
}
