/*
 * Supplies the navigation arguments for a corporate acquisition flow by writing each constructor
 * value into an ArgsBinder under a fixed key when invoked. The registration form, entity id, flow
 * name, title and flow variant are always bound. The billing account id and the invoice delivery
 * arguments are bound only when non-null, so a missing key on the reading side means the value is
 * absent. The flow variant is passed as a JSON string rather than as a parcelable.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel
import kotlinx.serialization.json.Json

class CorporateNavigationRouteBuilder(
    private val entityId: Long,
    private val optionalId: Long?,
    private val flowName: String,
    private val title: String,
    private val flowVariant: CorporateAcquisitionFlowVariant,
    private val deliveryArgs: InvoiceDeliveryArgModel?,
    private val registrationFormArgs: RegistrationFormArgModel,
) : Function1<ArgsBinder, Unit> {
    override fun invoke(binder: ArgsBinder) {
        binder.bindParcelable(CorporateRegistrationFormArgReader.REGISTRATION_FORM_NAV_TYPE, registrationFormArgs)
        binder.bindLong(ProductPackageNavArgs.PRODUCT_PACKAGE_ID_KEY, entityId)
        binder.bindString(ProductPackageNavArgs.PRODUCT_PACKAGE_NAME_KEY, flowName)
        binder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, title)
        optionalId?.let { binder.bindLong(ProductPackageNavArgs.PRIVATE_BILLING_ACCOUNT_ID_KEY, it) }
        deliveryArgs?.let { binder.bindParcelable(InvoiceDeliverySavedArgs.invoiceDeliveryArg, it) }
        // Encoded with the default Json instance and the variant's own serializer, so the reader
        // has to decode it with that same serializer.
        binder.bindString(
            CorporateAcquisitionFlag.corporateAcquisitionFlowVariant,
            Json.Default.encodeToString(CorporateAcquisitionFlowVariant.serializer(), flowVariant)
        )
    }
}
