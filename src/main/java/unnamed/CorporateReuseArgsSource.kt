package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Written from its implementer (CorporateReuseArgs) and its reader (the reuse B2C payment method page's view model, which
 * names it ReuseB2CMoPDataProvider): the reuse page's route arguments, the private account's payment methods to reuse
 * among them.
 */
interface CorporateReuseArgsSource {
    val navigationSource: String
    val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel
    val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    val parkingUserId: Long
    val reuseArgs: ReuseArgs
}

/**
 * Written from its callers: the private billing account's payment methods offered for reuse (paymentDevices), the
 * private billing account (accountId) and the business billing account they are copied to (paymentMethodId), as
 * CorporateReuseArgs builds it and the view model posts the copy (the view model's names).
 */
data class ReuseArgs(
    val paymentDevices: List<PaymentMethodModel>,
    val accountId: Long,
    val paymentMethodId: Long,
)
