/*
 * Tells whether charging starts together with parking or alone, and whether the user picked that
 * mode; park-and-charge defaults to picked.
 */
package net.quarotro.android.parking.flows.charging.start.common

sealed class ChargingStartType {
    abstract val isManuallySelected: Boolean

    data class ParkAndCharge(
        override val isManuallySelected: Boolean = true
    ) : ChargingStartType()

    data class ChargingOnly(
        override val isManuallySelected: Boolean
    ) : ChargingStartType()
}
