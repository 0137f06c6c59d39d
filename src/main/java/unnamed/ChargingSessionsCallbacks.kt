package unnamed

import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel

/**
 * Bundles the session callbacks with the view model they work alongside; both callbacks take Long
 * identifiers. The parameters carry the names the active sessions navigation passes them by (a
 * stopped charging's parking and parking user ids; a tapped charging's id).
 */
class ChargingSessionsCallbacks(
    val stopSession: (Long, Long) -> Unit,
    val viewModel: ChargingSessionsViewModel,
    val onSelectionChange: (Long) -> Unit,
)
