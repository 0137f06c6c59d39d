/*
 * Implements PaymentRepository in two ways: it relays checkout results to collectors through a
 * shared flow, and it builds payment-method deep links from the user's billing accounts. Each link
 * builder reads the current account list, picks the first private or first corporate account, and
 * substitutes that account's billing id and the calling origin's enum name into one URL template.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.quarotro.android.payments.core.CallingOrigin

class PaymentMethodsUrlProvider(val userBillingInformation: UserBillingInformation) :
    PaymentRepository {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the result,
     * and a result emitted while nobody collects is lost.
     */
    override val events = MutableSharedFlow<CheckoutResult>()
    override suspend fun processPayment(result: CheckoutResult) {
        events.emit(result)
    }

    override fun getOriginText(callingOrigin: CallingOrigin): String {
        val billingAccountId = userBillingInformation.accountState.accounts.value.find {
            it.isPrivate()
        }?.billingAccount?.id
        // requireNotNull throws IllegalArgumentException when no private account has a billing
        // account.
        return PAYMENT_URL.replace("{baid}", requireNotNull(billingAccountId).toString())
            .replace("{from}", callingOrigin.name)
    }

    override fun getOriginLabel(callingOrigin: CallingOrigin): String {
        val corporateBillingAccountId = userBillingInformation.accountState.accounts.value.find {
            it.isCorporate()
        }?.billingAccount?.id
        // Unlike the private lookup above, a missing corporate billing account raises
        // IllegalStateException.
        if (corporateBillingAccountId == null) {
            throw IllegalStateException("No billing account available")
        }
        return PAYMENT_URL.replace("{baid}", corporateBillingAccountId.toString())
            .replace("{from}", callingOrigin.name)
    }

    companion object {
        private const val PAYMENT_URL =
            "quarotro://app/paymentMethods?billingAccountId={baid}&fromScreen={from}&upsellEligible={upsellEligible}"
    }
}
