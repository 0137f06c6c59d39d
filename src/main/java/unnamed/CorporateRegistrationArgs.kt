package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Arguments passed through the corporate registration flow; the invoice delivery id and model may
 * be null.
 */
public interface CorporateRegistrationArgs {
    public val corporateId: String

    public val invoiceDeliveryId: Long?

    public val invoiceDelivery: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?

    public val packages: List<ProductPackage>

    public val data: StateFlow<LoadResult2<CorporatePackageUiModel>>

    public val registrationForm: CorporateRegistrationFormArgProvider.Companion.ArgModel

    // (Declared nowhere; written from VariantBExpandForm.kt, which hands it to the form-expanded tracking: the page's
    // tracking source, the flow's navigation source as the corporate tracking's "from".)
    public fun screenTrackingInfo(): String
}
