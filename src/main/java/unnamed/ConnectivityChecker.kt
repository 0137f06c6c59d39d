/*
 * Reports whether the active network can carry traffic by querying the system ConnectivityManager
 * for the active network and its capabilities, accepting wifi, cellular, ethernet or bluetooth
 * transports.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

public class ConnectivityChecker(private val application: Application) : LocationAvailability2 {

    @SuppressLint("MissingPermission")
    override fun isLocationAvailable(): Boolean = (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
        val network = activeNetwork
        val capabilities = getNetworkCapabilities(network)

        // No active network, or one with no capabilities reported, counts as unavailable.
        if (network == null || capabilities == null) return false

        capabilities.run {
            // A network offering none of these four transports yields false.
            return when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
    }
}
