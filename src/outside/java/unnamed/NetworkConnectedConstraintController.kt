/*
 * Controller bound to a network-state tracker: b accepts only work specs whose required network
 * type is CONNECTED, c always returns the stored code 7, and d judges a NetworkState by its
 * connected and validated flags.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec

class NetworkConnectedConstraintController(tracker: NetworkStateTracker) :
    androidx.work.impl.constraints.controllers.a<NetworkState>(tracker) {
    @JvmField
    val constraintCode: Int = 7

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun c(): Int {
        return constraintCode
    }

    override fun d(value: NetworkState): Boolean {
        // Constrained unless the network is both connected and validated.
        return !value.isConnected || !value.isValidated
    }
}
