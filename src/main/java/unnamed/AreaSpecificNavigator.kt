/*
 * Declares how to open area-specific info for a result key, a message and a sticker requirement,
 * plus two marker navigation targets. The static navigate helper always passes
 * StickerRequirement.NONE and sends the area id as the message.
 */
package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

interface AreaSpecificNavigator {

    fun navigateToAreaSpecificInfo(
        navigator: Sink<AreaSpecificInfoArgs>,
        resultKey: ResultKey,
        message: String,
        stickerRequirement: StickerRequirement
    )

    interface AreaNavTarget {
        object DefaultTarget : AreaNavTarget

        object AlternateTarget : AreaNavTarget
    }

    companion object {
        @JvmStatic
        fun navigate(navigator: AreaSpecificNavigator, host: TypedNavigator, parking: ResultKey, areaId: String) {
            val requirement = StickerRequirement.NONE
            navigator.navigateToAreaSpecificInfo(host, parking, areaId, requirement)
        }
    }
}
