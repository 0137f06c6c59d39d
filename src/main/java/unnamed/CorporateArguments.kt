package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Navigation of the corporate registration flow, as its destinations call it: each step reports
 * what the user entered and the implementation decides where the flow goes next.
 * The first commit's references to the navigator's members (the registration graphs' Ref classes, the acquisition
 * flow launchers) take it as their receiver and call the navigator's steps under other names (navigate and submit,
 * navigateToPaymentMethod and onRegistrationSubmit, onProductSelected, openPaymentDevice ...): it is the corporate
 * flow's navigator, and those callers call the steps by the navigator's names.
 */
interface CorporateArguments : CorporateFlowNavigator {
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
