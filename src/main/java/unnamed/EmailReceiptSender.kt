/*
 * On onElapsed, looks up the parking user's email. A null or blank email ends the call; otherwise
 * fetchHistory runs with the user id, "sendReceiptToEmail" and true.
 */
package unnamed

import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl

class EmailReceiptSender(
    val accountRepository: AccountStore,
    val notificationRepository: NotificationRepositoryImpl
) : AreaUpdateAction {

    override suspend fun onElapsed(parkingUserId: Long) {
        val email = this.accountRepository.emailForParkingUserId(parkingUserId)
        if (email == null || email.isBlank()) {
            return
        }
        this.notificationRepository.fetchHistory(parkingUserId, "sendReceiptToEmail", true)
    }
}
