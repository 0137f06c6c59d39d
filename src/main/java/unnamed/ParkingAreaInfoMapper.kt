package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The area as the wheel flow shows it. The area specific information is shown before the wheel
 * when the area's visibility asks for it and the user has not seen its message yet.
 */
fun ParkingArea.toParkingAreaInfo(hasSeenAreaInfo: Boolean): WheelParkingArea = WheelParkingArea(
    areaId = id,
    areaNumber = areaNumber,
    areaName = areaName.orEmpty(),
    areaType = areaType.orEmpty(),
    areaCountryCode = areaCountryCode.orEmpty(),
    importantInformation = orEmptyNote(),
    showAreaSpecificInfoBeforeParkingFlow = shouldShowAreaInfo(!hasSeenAreaInfo),
    stickerRequirement = when {
        stickerInWindowType.equals("QUAROTRO_STICKER_REQUIRED", ignoreCase = true) -> StickerRequirement.STICKER
        stickerInWindowType.equals("HANDWRITTEN_NOTE_REQUIRED", ignoreCase = true) -> StickerRequirement.NOTE
        else -> StickerRequirement.NONE
    },
    operatorId = operatorId,
    isEvc = isEvc,
)
