package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input

import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AreaSpecificInfoRepository
import unnamed.ParkingAreaRepository
import unnamed.WheelParkingArea
import unnamed.orEmptyNote
import unnamed.toParkingAreaInfo

class ParkingAreaProviderImpl(
    private val parkingAreaRepo: ParkingAreaRepository,
    val parkingAreaDataStorage: MutableStateFlow<WheelParkingArea?>,
    private val parkingAreaIdDataStorage: MutableStateFlow<Long?>,
    private val localStorage: AreaSpecificInfoRepository,
) {
    // Fetches only when nothing is stored yet; reports whether an area is available.
    suspend fun loadParkingArea(): Boolean {
        // A stored null counts as not loaded, so a failed or empty fetch is retried on every call.
        if (parkingAreaDataStorage.value == null) {
            parkingAreaDataStorage.value = fetchParkingArea()
        }
        return parkingAreaDataStorage.value != null
    }

    private suspend fun fetchParkingArea(): WheelParkingArea? {
        // No stored area id means there is nothing to look up, so the result stays null.
        val areaId = parkingAreaIdDataStorage.value ?: return null

        // force = false lets the repository answer from what it already holds.
        val parkingAreaResult = parkingAreaRepo.refreshParkingArea(areaId = areaId, force = false)
        val parkingArea = parkingAreaResult.getParkingAreaOrNull() ?: return null

        val note = parkingArea.orEmptyNote()
        val areaName = parkingArea.areaName.orEmpty()
        // The area's note is recorded as seen under its number first; whether it had been seen
        // already goes into the wheel's area with it.
        val providerId = localStorage.hasSeen(
            parkingAreaId = parkingArea.areaNumber,
            message = note,
            areaName = areaName,
        )

        return parkingArea.toParkingAreaInfo(
            providerId
        )
    }
}
