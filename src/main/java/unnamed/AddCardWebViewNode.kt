/*
 * Serializable node holding an encoded result key, a web action URL and an optional payment
 * profile id, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.payments.paymentmethods.addcard.impl.AddCardWebViewNode")
data class AddCardWebViewNode(
    val encodedResultKey: String,
    val webActionUrl: String,
    val paymentProfileId: String? = null
)
