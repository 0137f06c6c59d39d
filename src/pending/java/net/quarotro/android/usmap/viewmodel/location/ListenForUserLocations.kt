package net.quarotro.android.usmap.viewmodel.location

import unnamed.CoroutineScopeProvider

/**
 * Every location from the device handler goes to a collector bound to the same owner.
 */
private suspend fun CoroutineScopeProvider.listenForUserLocations(
    owner: UserLocationListenerImpl,
) {
    owner.usDeviceLocationHandler.collect(UserLocationFlowCollector(owner))
}
