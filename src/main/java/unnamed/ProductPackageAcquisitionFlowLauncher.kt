package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * Written from its caller (CorporateRegistrationFlowNavGraphBuilder's product package graph,
 * ProductPackageAcquisitionFlowLauncher(navigator, acquisitionFlowVariant)): opens the acquisition flow of the picked
 * product package through the navigator, with the flow variant the builder was given passed on as it is.
 */
internal class ProductPackageAcquisitionFlowLauncher(
    private val navigator: CorporateNavigatorImpl,
    private val acquisitionFlowVariant: CorporateAcquisitionFlowVariant?,
) : (
    String?,
    CorporateRegistrationFormArgProvider.Companion.ArgModel,
    CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    Long,
    String,
    Long?
) -> Unit {
    override fun invoke(
        productPackageName: String?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        productPackageId: Long,
        navigationSource: String,
        privateBillingAccountId: Long?
    ) {
        navigator.navigateToAcquisitionFlow(
            productPackageId,
            privateBillingAccountId,
            navigationSource,
            productPackageName.orEmpty(),
            acquisitionFlowVariant!!,
            invoiceDeliveryArg,
            registrationFormArg
        )
    }
}
