/*
 * Exposes the vehicle navigation's current selection as a function returning an untyped value,
 * which may be null.
 */
package net.quarotro.android.parking.flows.set.navigation.impl

import unnamed.VehicleManagementNavigation

internal class CurrentSelectionAction(
    private val receiver: VehicleManagementNavigation,
) : () -> Any? {
    override fun invoke() = receiver.currentSelection()
}
