package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * Receives the previous and current charging status and ignores the change.
 */
private class ChargingStatusChangeListener : (ChargingStatus, ChargingStatus) -> Unit {
    /**
     * No-op listener: status changes are ignored.
     */
    override fun invoke(prev: ChargingStatus, curr: ChargingStatus) {
    }
}
