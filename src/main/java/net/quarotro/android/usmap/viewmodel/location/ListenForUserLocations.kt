/*
 * Starts device position updates, handing each one to a UserLocationFlowCollector built around the
 * owner.
 */
package net.quarotro.android.usmap.viewmodel.location

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.listenForUserLocations(
    owner: UserLocationListenerImpl,
) {
    owner.usDeviceLocationHandler.getDevicePosition(UserLocationFlowCollector(owner))
}
