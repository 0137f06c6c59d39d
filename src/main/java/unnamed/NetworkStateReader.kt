/*
 * Builds a NetworkState snapshot from a ConnectivityManager, with connected, validated, metered
 * and not-roaming flags in that order. A SecurityException during the validation check only clears
 * that flag. One raised anywhere else yields a fixed fallback state.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.work.Logger

/**
 * Reads the current network state from a [ConnectivityManager].
 */
object NetworkStateReader {

    val initialState = 0

    init {
        Logger.tagWithPrefix("NetworkStateTracker")
    }

    fun readNetworkState(manager: ConnectivityManager): NetworkState {
        return try {
            val networkInfo = manager.activeNetworkInfo
            // Null network info counts as disconnected.
            val isConnected = networkInfo?.isConnected == true

            // A null capabilities result also gives false.
            val isValidated = try {
                val activeNetwork = manager.getActiveNetwork()
                val validatedWifiConnection = manager.getNetworkCapabilities(activeNetwork)
                    ?.hasCapability(NET_CAPABILITY_VALIDATED)
                    ?: false
                validatedWifiConnection
            } catch (err: SecurityException) {
                // not permitted to query the network capabilities
                Logger.get()
                false
            }
            val isMetered = manager.isActiveNetworkMetered
            // Null network info makes this false, because null == false fails. Only a known
            // non-roaming network counts as sufficient.
            val isSufficient = networkInfo?.isRoaming == false
            NetworkState(isConnected, isValidated, isMetered, isSufficient)
        } catch (err: SecurityException) {
            // not permitted to query the network state
            Logger.get()
            // The fallback is disconnected, unvalidated, unmetered and sufficient.
            NetworkState(false, false, false, true)
        }
    }
}
