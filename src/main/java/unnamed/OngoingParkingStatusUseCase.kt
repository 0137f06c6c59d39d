/*
 * Decides whether to show a notification primer for a parking. It stores the input, looks the
 * parking up by id, and asks the primer handler. A primer is shown only when the parking exists
 * and the handler's check passes; otherwise NoPrimer is returned.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById
import androidx.lifecycle.ViewModel

class OngoingParkingStatusUseCase(
    val dataStorage: PendingActionQueue,
    val ongoingParkingRepo: PurchaseOrderRepository,
    val notificationPrimerHandler: ParkingNotificationPrimer,
) : ViewModel(), NotificationPrimerProvider {

    override fun resolvePrimer(data: PrimerInput): NotificationPrimerProvider.PrimerResult {
        // The input is stored before the lookup, so it is kept even when NoPrimer is returned.
        dataStorage.value = data

        val parkingId = data.parkingId
        val ongoingParking = ongoingParkingRepo.findParkingById(parkingId)

        // When no parking is found, && short-circuits and the handler is not called.
        return if (ongoingParking != null && notificationPrimerHandler.checkAndMarkPrimerSeen(ongoingParking.isWithinNlGracePeriod())) {
            NotificationPrimerProvider.PrimerResult.ShowPrimer(
                parkingUserId = ongoingParking.parkingUserId,
                isEndTimeSet = ongoingParking.isWithinNlGracePeriod(),
            )
        } else {
            NotificationPrimerProvider.PrimerResult.NoPrimer
        }
    }
}
