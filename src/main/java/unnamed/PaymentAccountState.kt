/*
 * Builds a read-only payment account summary from an Account once, at construction.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import unnamed.ContextProvider.hasChargingRestriction
import unnamed.ContextProvider.isNotSwishOrMobilePay

class PaymentAccountState constructor(account: Account) : PaymentAccountInfo {
    override val isMultiAccount: Boolean
    override val isPrivate: Boolean
    override val isEligible: Boolean
    override val paymentDevice: PaymentDeviceV2?
    override val paymentType: String

    /**
     * Each property is set from the account here. isEligible comes from isNotSwishOrMobilePay and
     * isMultiAccount from hasChargingRestriction. paymentType falls back to an empty string when
     * the account has no paymentDeviceV2.
     */
    init {
        isEligible = account.isNotSwishOrMobilePay
        isMultiAccount = account.hasChargingRestriction()
        paymentDevice = account.paymentDeviceV2
        isPrivate = account.isPrivate()
        account.isCreditCard()
        this.paymentType = account.paymentDeviceV2?.paymentType ?: ""
        account.paymentDeviceV2?.cardNumber
    }
}
