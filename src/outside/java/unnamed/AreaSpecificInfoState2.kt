/*
 * Immutable data class grouping the area-specific item and sheet states with the important
 * information text and the sticker requirement.
 */
package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

public data class AreaSpecificInfoState(
    val areaSpecificItemViewState: AreaSpecificItemViewState,
    val areaSpecificInfoSheetState: AreaSpecificInfoSheetState,
    val importantInformation: String,
    val stickerRequirement: StickerRequirement,
)
