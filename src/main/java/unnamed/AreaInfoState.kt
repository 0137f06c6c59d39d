package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

/**
 * What the area-specific information row of a parking page shows: the area's important
 * information text, its sticker or note requirement, or nothing (AreaSpecificInfoItems draws no row
 * for Hidden).
 */
sealed interface AreaInfoState {
    data class ImportantInfo(val importantInfo: String) : AreaInfoState

    data class Sticker(val requirement: StickerRequirement) : AreaInfoState

    data object Hidden : AreaInfoState
}
