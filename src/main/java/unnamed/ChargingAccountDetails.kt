package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2

/**
 * The account and payment details of a charging's screen state (declared nowhere; written from its implementer,
 * OngoingChargingDetailsState, which overrides these members).
 */
interface ChargingAccountDetails {
    val isChargingCompatibleAccount: Boolean
    val isChargingCorporateAccountRestricted: Boolean
    val accountPrivate: Boolean
    val paymentType: String
    val paymentDevice: PaymentDeviceV2?
}
