package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement

/**
 * What the wheel parking flow keeps while it runs: the area, the parking type picked for it and the
 * area's sticker requirement and important information. Every value is null until the flow sets it.
 */
class WheelParkingFlowStorage {
    val areaId = MutableStateFlow<Long?>(null)
    val wheelParkingArea = MutableStateFlow<WheelParkingArea?>(null)
    val parkingType = MutableStateFlow<ParkingType?>(null)
    val stickerRequirement = MutableStateFlow<StickerRequirement?>(null)
    val importantInfo = MutableStateFlow<String?>(null)
}
