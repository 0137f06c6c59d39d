package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant

/**
 * Supplies a [CorporateAcquisitionFlowVariant].
 */
interface CorporateAcquisitionVariantProvider {

    /**
     * The flow variant of the corporate acquisition.
     */
    val flowVariant: CorporateAcquisitionFlowVariant
}
