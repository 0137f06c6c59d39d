/*
 * Turns connectivity callbacks into a network state that is pushed to the listener. When
 * capabilities change on API 28 and up, the flags are read straight from the capabilities. On
 * older releases the state is read again through NetworkStateReader with the listener's context. A
 * lost network always triggers that same read.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import java.util.Objects

class NetworkStateCallback(
	val listener: NetworkStateListener
) : ConnectivityManager.NetworkCallback() {
	
	override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
		val logger = XmlFactory.get()
		Objects.toString(capabilities)
		logger.javaClass
		val state = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// Metered is the negation of NOT_METERED, so a network that lacks that capability
			// counts as metered.
			NetworkCapabilitiesState(
				isConnected = capabilities.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_INTERNET
				),
				isValidated = capabilities.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_VALIDATED
				),
				isMetered = !capabilities.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_NOT_METERED
				),
				isNotRoaming = capabilities.hasCapability(
					NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
				)
			)
		} else {
			NetworkStateReader.readState(listener.context)
		}
		listener.setState(state)
	}
	
	override fun onLost(network: Network) {
		XmlFactory.get().javaClass
		listener.setState(NetworkStateReader.readState(listener.context))
	}
}
