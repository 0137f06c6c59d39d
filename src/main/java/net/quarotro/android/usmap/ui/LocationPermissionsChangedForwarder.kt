/*
 * Exposes the view model's onLocationPermissionsChanged as a suspending no-argument function,
 * callable only from a coroutine.
 */
package net.quarotro.android.usmap.ui

import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel

class LocationPermissionsChangedForwarder(
    private val viewModel: UsMainMapViewModel
) : suspend () -> Unit {
    override suspend fun invoke(): Unit = viewModel.onLocationPermissionsChanged()
}
