package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

/**
 * What the charging confirmation's payment row shows of an account (declared nowhere; written from PaymentAccountState,
 * which overrides these, and the row's reader, PaymentRowMapper): isEligible is whether the account's payment method
 * can pay for charging (ContextProvider's isNotSwishOrMobilePay), isMultiAccount whether a charging restriction holds
 * (ContextProvider's hasChargingRestriction), isPrivate the private or business label, paymentDevice and paymentType
 * the method shown.
 */
interface PaymentAccountInfo {
    val isMultiAccount: Boolean
    val isPrivate: Boolean
    val isEligible: Boolean
    val paymentDevice: PaymentDeviceV2?
    val paymentType: String
}
