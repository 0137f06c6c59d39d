package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Acquisition flow of a product package: the form, package id and name and the flow variant are required; the source, private billing account and invoice delivery optional.
 */
object AcquisitionFlowRoute : NavRoute by createRouteDefaults(
    route = "corporateAcquisitionFlow",
    mandatoryArgs = listOf(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, ProductPackageNavArgs.PRODUCT_PACKAGE_ID_KEY, ProductPackageNavArgs.PRODUCT_PACKAGE_NAME_KEY, CorporateAcquisitionFlag.corporateAcquisitionFlowVariant),
    optionalArgs = listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, ProductPackageNavArgs.PRIVATE_BILLING_ACCOUNT_ID_KEY, InvoiceDeliverySavedArgs.invoiceDeliveryArg),
)
