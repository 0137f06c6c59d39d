/*
 * Function object that opens the corporate acquisition flow. Callers pass six navigation inputs,
 * and invoke forwards them to navigator.navigateToAcquisitionFlow together with the flow variant
 * fixed at construction. No value is checked or transformed on the way.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

class CorporateRegistrationFlowInvoker(
    private val navigator: CorporateArguments,
    private val flowVariant: CorporateAcquisitionFlowVariant,
) : (
    String,
    CorporateRegistrationFormArgProvider.Companion.ArgModel,
    CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    Long,
    String,
    Long?,
) -> Unit {

    override fun invoke(
        navigationSource: String,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        billingArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        featureGroupId: Long,
        productPackageName: String,
        variantId: Long?,
    ) {
        // The target takes the arguments in a different order from invoke: feature group and
        // variant id come first, the registration form last. A new parameter must be placed by the
        // target's signature, not by its position in invoke.
        navigator.navigateToAcquisitionFlow(
            featureGroupId,
            variantId,
            navigationSource,
            productPackageName,
            flowVariant,
            billingArg,
            registrationFormArg,
        )
    }
}
