/*
 * Closed set of navigation events for the corporate invoice delivery screen: nothing to do,
 * continue with form arguments, dismiss the whole flow, or dismiss only the current page.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed class CorporateInvoiceDeliveryNavEvent {

    data object None : CorporateInvoiceDeliveryNavEvent()

    /**
     * invoiceDeliveryArg is nullable, so any handler must also cover continuing without it.
     */
    data class OnContinueClick(
        val registrationFormArg: RegistrationFormArgModel,
        val navigationSource: String,
        val invoiceDeliveryArg: InvoiceDeliveryArgModel?
    ) : CorporateInvoiceDeliveryNavEvent()

    data object OnDismissFlow : CorporateInvoiceDeliveryNavEvent()

    data object OnDismissPage : CorporateInvoiceDeliveryNavEvent()
}
