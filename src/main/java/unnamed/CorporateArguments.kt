package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Navigation of the corporate registration flow, as its destinations call it: each step reports
 * what the user entered and the implementation decides where the flow goes next.
 */
interface CorporateArguments {
    fun navigateBack()

    fun exitFlow(paymentDevicesFlow: String)

    fun onPaymentDevicesFlowSelected(paymentDevicesFlow: String?)

    fun onCompanyCreated(createCompanyResponse: String?)

    fun onDetailsSubmitted(activeFrom: Long, paymentCode: String, isInvoiceScannable: Boolean, invoiceEmail: String?)

    fun continueWithForm(
        paymentDevicesFlow: String,
        corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    fun editForm(
        paymentDevicesFlow: String,
        corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    fun submitForm(
        paymentDevicesFlow: String,
        corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )

    fun continueWithInvoiceDelivery(
        paymentDevicesFlow: String,
        argsModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        corporateCompanyArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    )
}
