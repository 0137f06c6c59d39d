package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * The product package experiments' navigation to account registration (declared nowhere; written from its callers,
 * which hand it a CorporateAccountAction.OnCreateAccountRequest's fields in this order, as the revamp's
 * handleNavigationEvent does with its onNavigateToRegistration).
 */
fun interface FormNavigation {
    operator fun invoke(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        productPackageId: Long,
        productPackageName: String,
        privateBillingAccountId: Long?,
    )
}
