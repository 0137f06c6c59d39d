/*
 * Holds the user's location as a state flow that starts with a model whose value is null. On
 * construction it launches a coroutine in which the camera controller receives a collector
 * wrapping this listener.
 */
package net.quarotro.android.usmap.viewmodel.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CameraController
import unnamed.ForegroundStateSource
import unnamed.UserLocationModel

internal class UserLocationListenerImpl(
    @JvmField internal val scope: CoroutineScope,
    internal val usDeviceLocationHandler: CameraController,
) : ForegroundStateSource {

    internal val mutableLocations: MutableStateFlow<UserLocationModel> =
        MutableStateFlow(UserLocationModel(null))

    override val locations = mutableLocations

    /**
     * Collection begins inside the constructor, so the scope must still be active when the object
     * is built.
     */
    init {
        listenForUserLocations()
    }

    private fun listenForUserLocations() {
        scope.launch {
            usDeviceLocationHandler.getDevicePosition(UserLocationFlowCollector(this@UserLocationListenerImpl))
        }
    }
}
