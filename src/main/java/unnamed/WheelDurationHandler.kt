package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

/**
 * The park-by-order extend flow's wheel chooser handler (declared nowhere; written from its implementer,
 * extend.duration.choosers.wheel.WheelDurationHandlerImpl, under the implementer's names; its callers are the durations
 * page's handler DurationSelectionViewModel and DurationOptionsFlatMapLatest).
 */
interface WheelDurationHandler {
    fun createStatesFeed(limits: LongProgression): Flow<DurationChooserState>

    fun onMinMaxChipClicked(chipState: ChipState)

    fun onWheelPositionChanged(position: Long)

    fun getWheelState(): EndTimePickerState

    fun getWheelChangeCallback(): (Float) -> Unit

    fun getWheelFinishCallback(): () -> Unit
}
