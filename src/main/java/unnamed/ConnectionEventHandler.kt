package unnamed

import kotlinx.coroutines.channels.ProducerScope
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl

/**
 * What a network callback reports to: the connectivity state flow being produced, and the repository whose network
 * manager tells whether the device is online.
 */
class ConnectionEventHandler(
    val connectionState: ProducerScope<ConnectionState>,
    val connectivityMonitor: ConnectivityRepoImpl,
)
