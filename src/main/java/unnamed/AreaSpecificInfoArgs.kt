/*
 * Serializable argument bundle holding a result key, a message and a sticker requirement.
 */
package unnamed

import kotlinx.serialization.Serializable
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

@Serializable
data class AreaSpecificInfoArgs(
    val resultKey: String,
    val message: String,
    val stickerRequirement: StickerRequirement,
)
