package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/** Builds route by adding args to the builder. */
class CorporateRouteBuilder(
    private val navigationSource: String,
    private val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    private val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
) : (ArgsBinder) -> Unit {
    /**
     * The registration form args and the navigation source are always added. Invoice delivery args
     * are added only when they are present.
     */
    override fun invoke(builder: ArgsBinder) {
        builder.bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, registrationFormArgs)
        builder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource)
        // When the args are null, the invoice delivery key is left out of the route entirely
        // rather than set to null.
        if (invoiceDeliveryArgs == null) return

        builder.bindParcelable(InvoiceDeliverySavedArgs.invoiceDeliveryArg, invoiceDeliveryArgs)
    }
}
