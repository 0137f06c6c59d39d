package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Arguments passed through the corporate registration flow; the invoice delivery id and model may
 * be null.
 */
public interface CorporateRegistrationArgs {
    public fun getCorporateId(): String

    public fun getInvoiceDeliveryId(): Long?

    public fun getInvoiceDelivery(): CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?

    public fun getPackages(): List<ProductPackage2>

    public fun getData(): StateFlow

    public fun getRegistrationForm(): CorporateRegistrationFormArgProvider.Companion.ArgModel
}
