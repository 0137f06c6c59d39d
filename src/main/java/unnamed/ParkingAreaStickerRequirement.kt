package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The area's sticker-in-window rule as the details page reads it (matched ignoring case, as the tap
 * access details page does): any other or missing value needs nothing in the window.
 * Written from its caller (set/common ParkingAreaDetailsViewModel).
 */
fun ParkingArea.toRequirement(): StickerRequirement = when {
    stickerInWindowType.equals("QUAROTRO_STICKER_REQUIRED", ignoreCase = true) -> StickerRequirement.STICKER
    stickerInWindowType.equals("HANDWRITTEN_NOTE_REQUIRED", ignoreCase = true) -> StickerRequirement.NOTE
    else -> StickerRequirement.NONE
}
