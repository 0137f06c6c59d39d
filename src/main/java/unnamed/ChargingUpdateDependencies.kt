/*
 * Groups an account store, time selection, analytics recorder and clock into one holder.
 */
package unnamed

import kotlin.time.Clock
import net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl

class ChargingUpdateDependencies(
    val accountRepo: AccountStore,
    val timeSelection: TimeSelectionImpl,
    val updateChargingTracker: AnalyticsRecorderHolder4,
    val clock: Clock,
)
