/*
 * Closed set of corporate payment outcomes, serializable with kotlinx.serialization, where a
 * method of payment was either added or the flow was dismissed.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment result for Corporate payments.
 */
@Serializable
@SerialName("net.quarotro.android.corporate.domain.payments.result.CorporatePaymentsResult")
sealed interface CorporatePaymentsResult {

    /**
     * The explicit SerialName fixes the encoded type name, so moving or renaming the Kotlin object
     * does not change the serialized form.
     */
    @Serializable
    @SerialName("net.quarotro.android.corporate.domain.payments.result.CorporatePaymentsResult.MoPAdded")
    data object MoPAdded : CorporatePaymentsResult

    @Serializable
    @SerialName("net.quarotro.android.corporate.domain.payments.result.CorporatePaymentsResult.Dismissed")
    data object Dismissed : CorporatePaymentsResult

}
