/*
 * Counts the permit store's accounts that can update their payment method and whose matching
 * account in the account store has a card that is expired or about to expire.
 */
package unnamed

import net.quarotro.android.payments.core.models.CardExpiryStatus

class PaymentCardExpiryCounter(
    val dao: ParkingPermitStore,
    val accountRepository: AccountStore
) : PaymentCardRepository {
    /**
     * An account with no match by uniqueId, or with no paymentDeviceV2, compares as null and is
     * not counted. The flow's current value is read again for each check.
     */
    override fun getLevel() = dao.getAccounts().count {
        it.canUpdatePaymentMethod() && (
                accountRepository.accountsFlow().value.firstOrNull { acc ->
                    acc.uniqueId == it.uniqueId
                }?.paymentDeviceV2?.cardExpStatus == CardExpiryStatus.EXPIRED ||
                        accountRepository.accountsFlow().value.firstOrNull { acc ->
                            acc.uniqueId == it.uniqueId
                        }?.paymentDeviceV2?.cardExpStatus == CardExpiryStatus.ABOUT_TO_EXPIRE)
    }
}
