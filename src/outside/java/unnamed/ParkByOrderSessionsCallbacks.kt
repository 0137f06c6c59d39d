/*
 * Bundles the park-by-order sessions view model with click, toggle and delete callbacks, each
 * taking a Long identifier.
 */
package unnamed

import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSessionsViewModel

class ParkByOrderSessionsCallbacks(
    val viewModel: ParkByOrderSessionsViewModel,
    val onSessionClick: (Long) -> Unit,
    val onSessionToggle: (Long, Boolean) -> Unit,
    val onSessionDelete: (Long) -> Unit
)
