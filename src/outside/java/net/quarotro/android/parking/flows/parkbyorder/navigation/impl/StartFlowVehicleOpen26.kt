/*
 * No-argument function that calls open() on the held VehicleManagementNavigation2 and returns that
 * result unchanged.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import unnamed.VehicleManagementNavigation2

internal class StartFlowVehicleOpen26(
    private val receiver: VehicleManagementNavigation2,
) : () -> Any? {
    override fun invoke(): Any? = receiver.open()
}
