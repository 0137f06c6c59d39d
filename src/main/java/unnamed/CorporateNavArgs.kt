/*
 * Navigation arguments for a corporate flow: the registration form data and flow id are always
 * present, while invoice delivery data and the account id may be null.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

interface CorporateNavArgs {
    val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel
    val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    val flowId: String
    val accountId: Long?
}
