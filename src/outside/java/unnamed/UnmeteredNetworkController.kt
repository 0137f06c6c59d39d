/*
 * WorkManager network-constraint controller. b is true for work that requires UNMETERED, or
 * TEMPORARILY_UNMETERED only from API 30 on; c returns 7; d is true while the network is
 * disconnected or metered.
 */
package unnamed

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.controllers.a

class UnmeteredNetworkController(tracker: NetworkConstraintTracker) : a(tracker) {
    val constraintId = 7

    override fun b(workSpec: WorkSpecItem): Boolean {
        val networkType = workSpec.constraints.requiredNetworkType
        return networkType == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED
    }

    override fun c(): Int = constraintId

    override fun d(value: Any): Boolean {
        val networkState = value as NetworkState
        return !networkState.isConnected || networkState.isMetered
    }
}
