/*
 * Groups an area's item view state, info sheet state, important-information text and sticker
 * requirement.
 */
package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

data class AreaSpecificInfoState(
    val areaSpecificItemViewState: AreaInfoState,
    val areaSpecificInfoSheetState: AreaSpecificInfoSheetState,
    val importantInformation: String,
    val stickerRequirement: StickerRequirement,
)
