package unnamed

/**
 * Represents the current state of the network connectivity.
 *
 * @property isConnected True if the network is available and connected.
 * @property isValidated True if the network has validated internet access.
 * @property isMetered True if the network is over a metered connection.
 * @property isNotRoaming True if the network is not considered roaming.
 */
data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)
