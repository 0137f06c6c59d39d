package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

/**
 * Whether the area-specific information sheet is shown, and with which title and text; the set
 * ongoing details page opens it with the area's pop-up message and its sticker requirement.
 */
sealed interface AreaSpecificInfoSheetState {
    data object Hidden : AreaSpecificInfoSheetState

    data class Visible(
        val title: String,
        val text: String,
        val stickerRequirement: StickerRequirement = StickerRequirement.NONE,
    ) : AreaSpecificInfoSheetState {
        /** The area's message under its sticker requirement; the sheet gives its own title. */
        constructor(message: String, stickerRequirement: StickerRequirement) : this("", message, stickerRequirement)
    }
}
