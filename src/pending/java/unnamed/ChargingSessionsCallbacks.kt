package unnamed

import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel

/**
 * Bundles the session callbacks with the view model they work alongside; both callbacks take Long
 * identifiers.
 */
class ChargingSessionsCallbacks(
    val onSessionSelected: (Long, Long) -> Unit,
    val viewModel: ChargingSessionsViewModel,
    val onSessionsLoaded: (Long) -> Unit,
)
