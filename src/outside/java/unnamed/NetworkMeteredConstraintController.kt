/*
 * Tells WorkManager whether work that needs a metered network may run; it applies only to specs
 * requiring METERED and holds them back otherwise.
 */
package unnamed

import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.ConstraintController

class NetworkMeteredConstraintController(tracker: NetworkConstraintTracker) :
    ConstraintController<NetworkState>(tracker) {

    override val reason: Int = 7

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    override fun isConstrained(value: NetworkState): Boolean {
        // Only a network that is both connected and metered lets the work run.
        return !value.isConnected || !value.isMetered
    }
}
