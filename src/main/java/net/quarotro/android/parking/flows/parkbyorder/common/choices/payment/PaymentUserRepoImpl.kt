/*
 * Turns the stream of stored payment device keys into a live PaymentRequest for the selected
 * payment. Each non-null key is resolved to payment data, matched to an account by billing account
 * id, and combined with a payment type from the private mapper; a key failing either lookup emits
 * nothing.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.choices.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.payments.core.PaymentMethodName
import unnamed.AccountStore
import unnamed.PaymentDataRepository
import unnamed.PaymentRequest
import unnamed.PaymentUserRepo

class PaymentUserRepoImpl(
    private val accountRepo: AccountStore,
    private val paymentDataRepo: PaymentDataRepository
) : PaymentUserRepo {

    /**
     * Each call builds a new StateFlow in the caller's scope, active while subscribed; it starts
     * at null, and skipped keys leave the last request in place.
     */
    override fun getSelectedPaymentUser(scope: CoroutineScope): StateFlow<PaymentRequest?> {
        return paymentDataRepo.getStoredPayments().filterNotNull().mapNotNull { paymentDataKey ->
            val paymentData = paymentDataRepo.withDeviceId(paymentDataKey) ?: return@mapNotNull null
            // The account list is read once per key, so account changes alone never re-emit.
            val selectedAccount = accountRepo.accountsFlow().value.firstOrNull {
                it.id == paymentData.billingAccountId
            } ?: return@mapNotNull null

            PaymentRequest(
                parkingUserId = selectedAccount.parkingUserId,
                paymentDeviceId = paymentDataKey,
                paymentData = paymentData,
                paymentType = paymentDataKey.toTypePayment(paymentData),
                isPrivateAccount = selectedAccount.isPrivate(),
                isAccountActive = selectedAccount.isActive(),
                accountName = selectedAccount.name
            )
        }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
    }

}

/**
 * Maps the payment device id and the device's payment method to a [PaymentType].
 */
private fun String.toTypePayment(paymentData: PaymentData): PaymentType {
    // The key itself marks Google Pay before the payment method is checked.
    if (this == "GOOGLE_PAY") return PaymentType.GOOGLE_PAY
    // A null paymentDevice or any unlisted method maps to NONE.
    return when (paymentData.paymentDevice?.paymentMethod) {
        PaymentMethodName.CREDIT_CARD_ADYEN, PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> PaymentType.CREDIT_CARD
        PaymentMethodName.WALLET -> PaymentType.WALLET
        PaymentMethodName.APPLE_PAY_RECURRING -> PaymentType.APPLE_PAY
        else -> PaymentType.NONE
    }
}
