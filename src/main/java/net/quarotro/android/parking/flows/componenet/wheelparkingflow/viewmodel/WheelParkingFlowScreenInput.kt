package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price.PriceHandlerImpl
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.timeselection.TimeSelectionUserChoiceImpl
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import unnamed.AllowedDurationChipViewModel
import unnamed.AllowedDurationChipsSource
import unnamed.DurationUpdater
import unnamed.ParkingTypeProvider
import unnamed.ProductListSource
import unnamed.WheelParkingTypeHandler
import unnamed.WheelScreenActionHandler
import unnamed.WheelScreenHandlers

/**
 * The wheel page's input in the wheel parking flow (WheelParkingFlowViewModel's wheel screen input), built over the
 * flow's handlers as ModalWheelScreenAdapter builds the modal one: the time choice gives the selection and takes the
 * wheel's moves, the min/max chip its chips, the price handler the price, and the area and type come from the flow's
 * storage.
 */
class WheelParkingFlowScreenInput(
    val timeSelectionUserChoice: TimeSelectionUserChoiceImpl,
    val allowedDurationChips: AllowedDurationChipViewModel,
    val priceHandler: PriceHandlerImpl,
    val parkingTypeHandler: WheelParkingTypeHandler,
) : WheelScreenHandlers,
    ProductListSource by timeSelectionUserChoice,
    WheelScreenActionHandler.Listener by timeSelectionUserChoice,
    AllowedDurationChipsSource by allowedDurationChips,
    PriceHandler by priceHandler,
    ParkingAreaInput by parkingTypeHandler,
    ParkingTypeProvider by parkingTypeHandler,
    DurationUpdater {
    // The end-time picker's result (the date-time page's consumer is this input, the result
    // composable's): the picked end time becomes the time choice.
    override fun setAllowedDuration(allowedDurationMinutes: Long) = timeSelectionUserChoice.onDurationChanged(allowedDurationMinutes)
}
