/*
 * Declares the arguments a corporate form flow reads. The registration form arguments and
 * organization name are always present, while the invoice id and the invoice delivery arguments
 * may be null.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

interface CorporateFormArgs {
    val registrationFormArgs: RegistrationFormArgModel
    val organizationName: String
    val invoiceId: Long?
    val invoiceDeliveryArgs: InvoiceDeliveryArgModel?
}
