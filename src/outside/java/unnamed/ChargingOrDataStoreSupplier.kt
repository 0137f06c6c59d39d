/*
 * Produces one of two values depending on kind. Kind 0 turns a charging session item into a card
 * state with progress and remaining time. Any other kind opens the coordinator's lock file, passes
 * the descriptor to a datastore call, and returns that call's result.
 */
package unnamed

import android.os.ParcelFileDescriptor
import androidx.datastore.core.MultiProcessCoordinator
import java.io.File
import net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionItem

class ChargingOrDataStoreSupplier(
    val arg: Any,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val chargingSessionItem = arg as ChargingSessionItem
                val chargingSession = chargingSessionItem.chargingInfo
                val clock = chargingSessionItem.clock
                // The remaining fraction is one minus elapsed time over planned duration, with the
                // ratio clamped to 0..1. For example, start 0, expected end 100 and now 25 give
                // 0.25 elapsed and 0.75 remaining. The expected end time must be set, or this
                // throws.
                val percent = 1.0f - ((clock.toEpochMillis() - chargingSession.startTime).toFloat() / (chargingSession.expectedEndTime!! - chargingSession.startTime)).coerceIn(0.0f, 1.0f)
                val chargingId = chargingSession.chargingId
                val parkingUserId = chargingSession.parkingUserId
                val areaName = chargingSession.areaName
                val context = chargingSessionItem.context
                val expectedEndTime = chargingSession
                    .expectedEndTime!!
                val millis = clock.toEpochMillis()
                
                // The remaining time is floored at zero, so an overdue session shows a zero
                // duration instead of a negative one.
                val durationHuman = (expectedEndTime - millis).coerceAtLeast(0L).millisToDurationHuman(context)
                return ChargingCardState(chargingId, parkingUserId, chargingSession.areaNumber, chargingSession.areaId, percent, areaName, durationHuman, chargingSession.isParkingCostIncluded, chargingSession.status, chargingSession.startTime, chargingSession.endTime, chargingSession.expectedEndTime, chargingSession.powerConsumed)
            }
            else -> {
                val multiProcessCoordinator = arg as MultiProcessCoordinator
                val lockFile: File = CoordinatorFileSupplier(multiProcessCoordinator, 1).invoke() as File
                // MODE_CREATE creates the lock file if it does not exist yet.
                val fd = ParcelFileDescriptor.open(lockFile, ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
                return try {
                    androidx.datastore.core.i.a.a(fd)
                } finally {
                    fd.close()
                }
            }
        }
    }
}
