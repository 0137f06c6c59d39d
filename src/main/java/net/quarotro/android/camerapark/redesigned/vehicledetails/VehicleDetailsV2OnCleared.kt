/*
 * This is the same wrapper: invoking it forwards to the given callbacks' onCleared.
 */
package net.quarotro.android.camerapark.redesigned.vehicledetails

import unnamed.TrackingCallbacks

private class VehicleDetailsV2OnCleared(
    private val vm: TrackingCallbacks
) : () -> Unit {
    override fun invoke() { vm.onCleared() }
}
