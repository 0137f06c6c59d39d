package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl

/**
 * What the set update page's update button needs: the accounts, the time selection, the tracker
 * and the clock.
 */
class UpdateParkingParams(
    val accountRepo: AccountStore,
    val timeSelection: TimeSelectionImpl,
    val updateParkingTracker: AnalyticsHolder9,
    val clock: Clock
)
