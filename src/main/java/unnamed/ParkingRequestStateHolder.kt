/*
 * Turns parking-request callbacks into one-shot actions exposed as a StateFlow, which holds null
 * until the first action. resetState emits the keep-features action. The two submit paths read the
 * stored request, and requireNotNull throws IllegalArgumentException if it is unset. onClose and
 * onStop do nothing.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ParkingRequestStateHolder(
    private val localParkerDataStorage: TimeHolder,
    private val requestDataStorage: OptionalFlowHolder,
) : EpFeatureCommands, LocalParkerCallbacks {
    private val state = MutableStateFlow<SingleEvent<EpFeatureCommands.Action>?>(null)
    override val actionFlow = state.asStateFlow()

    override fun resetState() {
        state.update { SingleEvent(EpFeatureCommands.Action.KeepEpFeatures) }
    }

    override fun onRequestSubmitted() {
        val request = requireNotNull(requestDataStorage.flowRef) { "StartParkingRequest must be set by this moment" }
        val amount = request.parkingUserId
        state.update { SingleEvent(EpFeatureCommands.Action.LocalParkerStartParking(amount)) }
    }

    override fun submitWithPackage() {
        // The package id is read and cleared before any check. If the request turns out to be
        // missing, the id is already gone, and a second call fails on the null id.
        val packageId = localParkerDataStorage.amount
        localParkerDataStorage.amount = null
        requireNotNull(packageId) { "Package id must be set by this moment" }

        val request = requireNotNull(requestDataStorage.flowRef) { "StartParkingRequest must be set by this moment" }
        val amount = request.parkingUserId

        state.update { SingleEvent(EpFeatureCommands.Action.DeactivateEpFeatures(amount, packageId)) }
    }

    override fun onClose() {}

    override fun onStop() {}
}
