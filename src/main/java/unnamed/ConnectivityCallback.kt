/*
 * Network callback that, whenever capabilities change or a network is lost, re-reads the connected
 * flag from the holder's network manager and sends Connected or Disconnected into the holder's
 * connectionState channel.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectivityCallback(val connectivityHolder: ConnectionEventHandler) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // trySend does not suspend the callback thread, and its result is not checked, so a value
        // the channel cannot accept is dropped.
        connectivityHolder.connectionState.trySend(
            if (connectivityHolder.connectivityMonitor.networkManager.isConnected()) ConnectionState.Connected else ConnectionState.Disconnected
        )
    }

    /**
     * Even on loss the state is re-read rather than set to Disconnected, because another network
     * may still be connected.
     */
    override fun onLost(network: Network) {
        connectivityHolder.connectionState.trySend(
            if (connectivityHolder.connectivityMonitor.networkManager.isConnected()) ConnectionState.Connected else ConnectionState.Disconnected
        )
    }
}
