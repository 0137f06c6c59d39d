package unnamed

import android.net.ConnectivityManager

/**
 * Unregisters a network callback from the connectivity service.
 */
class UnregisterCallback(
    private val networkManager: NetworkManager,
    private val callback: ConnectivityManager.NetworkCallback,
) : () -> Unit {
    override fun invoke() {
        (networkManager.connectivityManager as ConnectivityManager).unregisterNetworkCallback(callback)
    }
}
