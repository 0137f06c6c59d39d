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
    val onSelected: (EndTimePickerState) -> Unit,
) : SliderActions, MinMaxChipListener {
    val sliderState: ParkByOrderResult = wheelState

    /**
     * The reset callback is wrapped on construction. Its result is kept, but nothing else here
     * reads it.
     */
    // (The page's continue, as the wheel's page calls it: onContinue; ResetCallbackHolder, declared
    // nowhere, is the compiled wrapper of this callback.)
    val onContinue: () -> Unit = resetCallback

    /**
     * The selection holder is built only for its construction; the reference is dropped straight
     * away.
     */
    // (The end time's click, as the wheel's page calls it: the handler's end-time picker state handed
    // to onSelected; PickerSelectionHolder, declared nowhere, is the compiled lambda of this click, and the compiled
    // ActionDispatcher(wheelState, 2) one of its kinds.)
    val onEndTimeClick: () -> Unit = { onSelected(wheelState.getOptions()) }

    override val onValueChange: (Float) -> Unit
        get() = sliderState.onValueChange

    override val onValueChangeFinished: () -> Unit
        get() = sliderState.onValueChangeFinished

    override fun onValueSelected(chipState: ChipState) {
        wheelState.onValueSelected(chipState)
    }
}
