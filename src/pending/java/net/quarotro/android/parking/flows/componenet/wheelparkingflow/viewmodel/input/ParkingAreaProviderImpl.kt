package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input

import net.quarotro.android.parkingarearepo.getParkingAreaOrNull

import unnamed.LocalStorage
import unnamed.LongSerializer
import unnamed.ParkingAreaRepository
import unnamed.ParkingAreaResult
import unnamed.ParkingAreaScreenData
import unnamed.orEmptyNote

class ParkingAreaProviderImpl(
    private val parkingAreaRepo: ParkingAreaRepository,
    val parkingAreaDataStorage: ParkingAreaScreenData,
    private val parkingAreaIdDataStorage: LongSerializer,
    private val localStorage: LocalStorage,
) {
    // Fetches only when nothing is stored yet; reports whether an area is available.
    suspend fun loadParkingArea(): Boolean {
        // A stored null counts as not loaded, so a failed or empty fetch is retried on every call.
        if (parkingAreaDataStorage.value == null) {
            parkingAreaDataStorage.value = fetchParkingArea()
        }
        return parkingAreaDataStorage.value != null
    }

    private suspend fun fetchParkingArea(): ParkingAreaResult? {
        // No stored area id means there is nothing to look up, so the result stays null.
        val areaId = parkingAreaIdDataStorage.value ?: return null

        // force = false lets the repository answer from what it already holds.
        val parkingAreaResult = parkingAreaRepo.refreshParkingArea(areaId = areaId, force = false)
        val parkingArea = parkingAreaResult.getParkingAreaOrNull() ?: return null

        val note = parkingArea.orEmptyNote()
        val currencyCode = parkingArea.countryCode.orEmpty()
        // The area number, note and country code are saved first; the returned provider id is
        // paired with the area in the result.
        val providerId = localStorage.save(
            newProviderId = parkingArea.areaNumber,
            note = note,
            countryCode = currencyCode,
        )

        return ParkingAreaResult.create(
            parkingArea,
            providerId
        )
    }
}
