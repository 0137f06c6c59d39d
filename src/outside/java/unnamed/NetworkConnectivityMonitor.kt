/*
 * Tracks whether any network offers internet capability and writes that online flag into an
 * ImageLoaderComponentCallbacks. The constructor registers a callback for internet-capable
 * networks, and shutdown unregisters it. isRunning answers by scanning the current networks.
 * onNetworkChanged takes a network and its connected flag, recomputes the flag, and stores it, or
 * shuts the holder down once its loader reference is cleared.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * This class makes it possible to know if we are online or
 * offline, and it can notify us when that changes.
 */
@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
    private val connectivityManager: ConnectivityManager,
    private val networkState: ImageLoaderComponentCallbacks
) : Stoppable {

    /**
     * One instance is kept so that shutdown unregisters the same callback that init registered.
     */
    private val networkCallback = NetworkAvailabilityCallback(this)

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    /**
     * True when at least one current network has internet capability. Networks with null
     * capabilities are skipped, and no networks gives false.
     */
    override fun isRunning(): Boolean {
        with(connectivityManager) {
            return allNetworks
                .mapNotNull { network -> getNetworkCapabilities(network) }
                .any { capabilities -> capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {

        @JvmStatic
        fun onNetworkChanged(
            monitor: NetworkConnectivityMonitor,
            network: Network,
            isConnected: Boolean,
        ) {
            // The changed network counts by the isConnected flag passed in, not by its
            // capabilities. Other networks count only if they report internet capability. Example:
            // a single network passed with isConnected false gives offline, even if it still lists
            // internet capability.
            val isOnline = monitor.connectivityManager.allNetworks.any {
                if (it == network) {
                    isConnected
                } else {
                    monitor.connectivityManager.getNetworkCapabilities(it)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }
            val networkState = monitor.networkState
            // If the RealImageLoader is still alive, update its online state.
            if (networkState.loaderRef.get() != null) {
                networkState.isOnline = isOnline
            } else {
                // If the RealImageLoader has already been freed, shutdown.
                networkState.shutdown()
            }
        }
    }
}
