/*
 * Serializable config tying a video url to a point (lat, long) and an integer radius.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("net.quarotro.parking.flags.offstreet.model.CameraParkVideoConfig")
data class CameraParkVideoConfig(
    @SerialName("lat")
    val lat: Double,

    @SerialName("long")
    val long: Double,

    val radius: Int,

    val videoUrl: String,
)
