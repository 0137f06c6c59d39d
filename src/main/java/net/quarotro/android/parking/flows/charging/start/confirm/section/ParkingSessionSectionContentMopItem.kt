/*
 * Supplies the ScreenActions5 handlers for the parking side, binding both to the given callbacks.
 * Each handler is built once, at construction, as a function reference. Calling onAccountSelected
 * runs onParkingAccountSelected, and calling onAddMopSelected runs onParkingAddMopSelected; a new
 * callbacks object therefore needs a new instance.
 */
package net.quarotro.android.parking.flows.charging.start.confirm.section

import unnamed.ChargingCallbacks
import unnamed.ScreenActions5

@Suppress("FunctionName")
class ParkingSessionSectionContentMopItem(
    callbacks: ChargingCallbacks
) : ScreenActions5 {
    override val onAccountSelected: () -> Unit =
        ParkingAccountSelectedFunction(
            0,
            callbacks,
            ChargingCallbacks::class.java,
            "onParkingAccountSelected",
            "onParkingAccountSelected()V",
            0
        ) as () -> Unit

    override val onAddMopSelected: () -> Unit =
        ParkingAddMopSelectedFunction(
            0,
            callbacks,
            ChargingCallbacks::class.java,
            "onParkingAddMopSelected",
            "onParkingAddMopSelected()V",
            0
        ) as () -> Unit
}
