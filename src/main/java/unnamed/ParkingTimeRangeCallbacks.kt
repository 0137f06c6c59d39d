package unnamed

/**
 * Holder of the callback that receives a parking's chosen time range (the home's ParkingCallbacks).
 */
interface ParkingTimeRangeCallbacks {
    val onParkingTimeRangeSelected: (startTimeMs: Long?, endTimeMs: Long?, credibleOnly: Boolean) -> Unit
}
