/*
 * Bundles the account store, time selection, tracker and clock that updating a parking uses
 * together.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl

class UpdateParkingDependencies(
    val accountRepo: AccountStore,
    val timeSelection: TimeSelectionImpl,
    val updateParkingTracker: AnalyticsHolder9,
    val clock: Clock
)
