/*
 * Lets the view model's flyToUserLocation be passed wherever a no-argument function value is
 * expected.
 */
package net.quarotro.android.usmap.ui

import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel

class FlyToUserLocationForwarder(
    private val viewModel: UsMainMapViewModel
) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.flyToUserLocation()
}
