package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant

/**
 * Written from its implementer (CorporateFlowVariantProvider, which reads the variant from the acquisition flow
 * route's argument) and its holder (AccountCreationDelegateImpl): the corporate acquisition flow variant the flow runs.
 */
interface FlowVariantProvider {
    val flowVariant: CorporateAcquisitionFlowVariant
}
