package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's connectivity service, and whether the active network reaches the internet now.
 */
class NetworkManager(context: AppContext) {
    val connectivityManager: Any? = context.getSystemService(Context.CONNECTIVITY_SERVICE)

    fun isConnected(): Boolean {
        val manager = connectivityManager as ConnectivityManager
        // No active network, or none with capabilities, counts as offline.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
