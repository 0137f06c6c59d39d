package unnamed

import kotlinx.coroutines.flow.Flow

import kotlin.ranges.LongProgression

/**
 * The park-by-order wheel handler, as its readers (the wheel's page, its controller, the end-time picker's opener) and
 * its implementer WheelDurationHandlerImpl name it: the chips' pick is MinMaxChipListener's onValueSelected (the one
 * member SelectionActions, declared nowhere, stood for), the end-time picker's state getOptions (ParkByOrderOptions,
 * declared nowhere, is the EndTimePickerState the implementer builds; the compiled reader calls getOptions()). The
 * end time picked for it (MinMaxActions, declared nowhere) is DurationUpdater's: the date-time picker hands the flow's
 * handler, this one (StartFlowResult31), the picked end time.
 */
interface ParkByOrderResult : SliderActions, MinMaxChipListener, DurationUpdater, ChargingEventListener {
    /**
     * Emits chooser UI states for the given progression of durations.
     */
    fun searchByDurations(progression: LongProgression): Flow<ChooserUiState>

    fun getOptions(): EndTimePickerState
}
