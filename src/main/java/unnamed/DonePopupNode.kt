/*
 * Serializable navigation destination that carries a popup title and a result key and is encoded
 * under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.parking.flows.components.donepopup.navigation.DonePopupNode")
data class DonePopupNode(
    val title: String,
    val resultKey: String
)
