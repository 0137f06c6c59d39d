/*
 * Adapts a preselection check into a SuspendingCheck: suspendCheck runs ensureOptionsAreSelected
 * on the given handler, and fallbackAction calls get on the injected ChargingWheelScreenInput
 * Provider.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen

import unnamed.ChargingWheelScreenInput
import unnamed.PreselectionHandler
import javax.inject.Provider
import unnamed.SuspendingCheck

class ChargingWheelScreenInputProvider(
    private val preselectionHandler: PreselectionHandler,
    private val startChargingInputProvider: Provider<ChargingWheelScreenInput>,
) : SuspendingCheck {
    override val suspendCheck = preselectionHandler::ensureOptionsAreSelected
    override val fallbackAction = startChargingInputProvider::get
}
