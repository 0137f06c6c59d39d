/*
 * Passes the route from the view model's own deep-link arguments to its protectedRoute call.
 */
package net.quarotro.android.vehicle.management.deeplinks

import unnamed.VehiclesDeepLinkArgs
import unnamed.VehiclesViewModel

internal suspend fun onVehiclesDeepLink(
    viewModel: VehiclesViewModel
) {
    viewModel.protectedRoute((viewModel as VehiclesDeepLinkArgs).args().route)
}
