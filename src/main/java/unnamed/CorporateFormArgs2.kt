/*
 * Describes the arguments a corporate form screen needs: registration form arguments always
 * present, invoice delivery arguments optional, plus a nullable id and a name.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

internal interface CorporateFormArgs2 {
    val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel
    val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    val id: Long?
    val name: String
}
