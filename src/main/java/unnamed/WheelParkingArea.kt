/*
 * Immutable record of a parking area: ids, number, name, type, country code, information text, a
 * pre-flow info flag, sticker requirement, operator and EVC flag.
 */
package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

data class WheelParkingArea(
    val areaId: Long,
    val areaNumber: Long,
    val areaName: String,
    val areaType: String,
    val areaCountryCode: String,
    val importantInformation: String,
    val showAreaSpecificInfoBeforeParkingFlow: Boolean,
    val stickerRequirement: StickerRequirement,
    val operatorId: Long,
    val isEvc: Boolean
)
