/*
 * Zooms the map to the device position through the location handler, passing 18.0, each time the
 * chain delivers a location.
 */
package net.quarotro.android.usmap.viewmodel.lifecycle

import unnamed.UserLocationDependencies
import unnamed.UserLocationModel

internal class ZoomToLocationAction(private val viewModel: UserLocationDependencies) {

    suspend operator fun invoke(value: UserLocationModel?) {
        viewModel.usDeviceLocationHandler.zoomToDevicePosition(18.0)
    }
}
