/*
 * Forwards ConnectivityManager network events to NetworkConnectivityMonitor.onNetworkChanged with
 * the monitor and network, passing true when available and false when lost.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(val monitor: NetworkConnectivityMonitor) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, true)
    }

    override fun onLost(network: Network) {
        NetworkConnectivityMonitor.onNetworkChanged(monitor, network, false)
    }
}
