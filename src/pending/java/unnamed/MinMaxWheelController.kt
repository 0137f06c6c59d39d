package unnamed

import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState

/**
 * Sends slider and chip events to the same wheel state, since sliderState and wheelState are the
 * same object.
 */
class MinMaxWheelController(
    val wheelState: ParkByOrderResult,
    val onDone: () -> Unit,
    val onValueChanged: (Long) -> Unit,
    resetCallback: () -> Unit,
    onSelected: (EndTimePickerState) -> Unit,
) : SliderActions, MinMaxChipListener {
    val sliderState: ParkByOrderResult = wheelState

    /**
     * The reset callback is wrapped on construction. Its result is kept, but nothing else here
     * reads it.
     */
    val resetCallbackHolder = ResetCallbackHolder(resetCallback, 1)

    /**
     * The selection holder is built only for its construction; the reference is dropped straight
     * away.
     */
    init {
        // result is not kept
        PickerSelectionHolder(2, wheelState, onSelected)
    }

    val wheelHandler = ActionDispatcher(wheelState, 2)

    override val onValueChange: (Float) -> Unit
        get() = sliderState.onValueChange

    override val onValueChangeFinished: () -> Unit
        get() = sliderState.onValueChangeFinished

    override fun onValueSelected(chipState: ChipState) {
        wheelState.onValueSelected(chipState)
    }
}
