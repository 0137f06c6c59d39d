/*
 * Two-argument function that takes the previous and current charging status and does nothing with
 * either.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * Ignores charging status changes.
 */
class ChargingStatusNoOpFunction : (ChargingStatus, ChargingStatus) -> Unit {
    override fun invoke(previous: ChargingStatus, current: ChargingStatus) = Unit
}
