/*
 * Serializable navigation destination carrying an area id, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.android.parking.flows.chargebyorder.navigation.ChargeByOrderNode")
data class ChargeByOrderNode(val areaId: Long)
