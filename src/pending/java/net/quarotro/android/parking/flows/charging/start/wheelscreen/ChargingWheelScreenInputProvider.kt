package net.quarotro.android.parking.flows.charging.start.wheelscreen

import unnamed.ChargingTimeSelectionViewModel
import unnamed.PreselectionHandler
import javax.inject.Provider
import unnamed.SuspendingCheck

/**
 * Supplies the wheel screen's precondition check and the factory that builds its view model input.
 */
class ChargingWheelScreenInputProvider(
    private val preselectionHandler: PreselectionHandler,
    private val startChargingInputProvider: Provider<ChargingTimeSelectionViewModel>,
) : SuspendingCheck {
    /**
     * Bound method reference, so the check always runs against this preselection handler.
     */
    override val loadAndCheckPreconditions = preselectionHandler::ensureOptionsAreSelected
    override val inputFactory = startChargingInputProvider::get
}
