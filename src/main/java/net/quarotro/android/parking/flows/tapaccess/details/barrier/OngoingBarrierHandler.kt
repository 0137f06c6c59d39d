/*
 * Loads a tap-access parking area through the repository, keeps it in memory, and turns it into a
 * BarrierParkingAreaState for the barrier screen. It also sends pedestrian-door and stop-parking
 * requests for that area. All three public actions go through getOrFetchParkingArea, so the area
 * is fetched once per handler and then reused. Only a non-null area is cached, so a failed fetch
 * is retried on the next call. Each action returns a BarrierState. Once the area is known, errors
 * carry a freshly built area state so the screen can keep showing it.
 */
package net.quarotro.android.parking.flows.tapaccess.details.barrier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quarotro.android.parkingarea.models.DoorType
import net.quarotro.android.parkingarea.models.ParkBeeAvailability
import net.quarotro.android.parkingarea.models.ParkBeeData
import net.quarotro.android.tapaccessrepo.model.GarageInfoRequest
import net.quarotro.android.tapaccessrepo.model.OpenPedestrianDoorRequest
import net.quarotro.android.tapaccessrepo.model.StopTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.TapAccessParkingArea
import unnamed.BarrierParkingAreaState
import unnamed.BaseFeatureFlag
import unnamed.CrashlyticsLogger
import unnamed.DoorConverter
import unnamed.KeyValueStore
import unnamed.TapAccessRepository

class OngoingBarrierHandler(
    val tapAccessRepository: TapAccessRepository,
    val errorRecorder: CrashlyticsLogger,
    val configBehavior: KeyValueStore
) {
    companion object {
        /**
         * Fills every missing value with a default: an empty string, an empty list, or a fresh
         * ParkBeeData or ParkBeeAvailability. shouldShowPedestrianDoors is true only when
         * DoorConverter yields at least one label. For example, an area with no parkBeeData gives
         * garageId "", no doors, and the flag false.
         */
        private fun buildAreaState(handler: OngoingBarrierHandler, area: TapAccessParkingArea): BarrierParkingAreaState {
            val parkBeeData = area.parkBeeData ?: ParkBeeData()
            val doorList = parkBeeData.doors
            val mappedDoors = DoorConverter.toDoorInfoList(doorList)
            val displayDoors = DoorConverter.toHumanDoorLabels(mappedDoors)

            return BarrierParkingAreaState(
                name = area.areaName ?: "",
                garageId = parkBeeData.garageId ?: "",
                doors = mappedDoors,
                pedestrianDoors = displayDoors,
                shouldShowPedestrianDoors = displayDoors.isNotEmpty(),
                openingHours = parkBeeData.openingHours ?: emptyList(),
                availability = parkBeeData.availability ?: ParkBeeAvailability()
            )
        }
    }

    // Cached after the first successful fetch
    private var parkingArea: TapAccessParkingArea? = null

    suspend fun fetchParkingAreaState(areaNumber: Long): BarrierState {
        // When the flag is off, it returns at once, without a network call and without touching
        // the cache.
        if (!configBehavior.hasFlag(BaseFeatureFlag.TapAccessFlowEnabled)) {
            return BarrierState.NotApplicable
        }

        // The fetch and the mapping run on the IO dispatcher. Any Exception thrown there is logged
        // and becomes a generic Error. The door and stop actions below have no such catch, so
        // their exceptions reach the caller.
        return withContext(Dispatchers.IO) {
            try {
                val area = getOrFetchParkingArea(areaNumber)
                if (area != null) {
                    parkingArea = area
                    BarrierState.ParkingAreaLoaded(
                        buildAreaState(
                            handler = this@OngoingBarrierHandler,
                            area = area
                        )
                    )
                } else {
                    // A null area comes either from a non-successful response, which was already
                    // logged in fetchParkingAreaWithGarageInfo, or from a successful response with
                    // no body.
                    BarrierState.Error(
                        message = "OngoingBarrier - Failed to fetch parking area"
                    )
                }
            } catch (e: Exception) {
                errorRecorder.logExceptionWithMessage("OngoingBarrier - Fetch Parking Area State failed", e)
                BarrierState.Error(message = "Error fetching parking area state")
            }
        }
    }

    /**
     * The area number is sent as its decimal string, so 1234L becomes "1234". On a non-successful
     * response, the error body text is wrapped in an Exception only for logging, and the function
     * returns null.
     */
    suspend fun fetchParkingAreaWithGarageInfo(areaNumber: Long): TapAccessParkingArea? {
        val request = GarageInfoRequest(areaNo = areaNumber.toString())
        val response = tapAccessRepository.getGarageInfo(request)

        return if (response.isSuccessful) {
            response.body()
        } else {
            val error = Exception("Failed to fetch area with garage info: ${response.errorBody()?.string()}")
            errorRecorder.logExceptionWithMessage("Fetch Garage Info failed", error)
            null
        }
    }

    /**
     * The cache is not keyed by areaNumber. After the first success, a call with a different
     * number still returns the area that was cached first.
     */
    suspend fun getOrFetchParkingArea(areaNumber: Long): TapAccessParkingArea? {
        return parkingArea
            ?: fetchParkingAreaWithGarageInfo(areaNumber)?.also { parkingArea = it }
    }

    /**
     * Looking up the area runs on the caller's dispatcher. Only the door request itself is moved
     * to IO.
     */
    suspend fun openPedestrianDoor(areaNumber: Long, licensePlate: String, doorId: String): BarrierState {
        val area = getOrFetchParkingArea(areaNumber)
            ?: return BarrierState.Error(message = "Parking area not found")

        val parkBeeData = area.parkBeeData ?: return BarrierState.Error(
            message = "ParkBee data not found for this area"
        )

        // A missing garageId is sent as an empty string rather than failing early.
        val request = OpenPedestrianDoorRequest(
            garageId = parkBeeData.garageId ?: "",
            doorId = doorId,
            licensePlate = licensePlate
        )

        return withContext(Dispatchers.IO) {
            val response = tapAccessRepository.openPedestrianDoor(request)

            if (response.isSuccessful) {
                BarrierState.OpenPedestrianDoorSuccess(
                    parkingAreaState = buildAreaState(
                        handler = this@OngoingBarrierHandler,
                        area = area
                    )
                )
            } else {
                // The server's error body text is preferred as the message. The fixed text is used
                // only when there is no error body.
                BarrierState.Error(
                    message = response.errorBody()?.string() ?: "Failed to open pedestrian door",
                    parkingAreaState = buildAreaState(
                        handler = this@OngoingBarrierHandler,
                        area = area
                    )
                )
            }
        }
    }

    suspend fun stopParkingSession(areaNumber: Long, sessionId: Long, licensePlate: String): BarrierState {
        val area = getOrFetchParkingArea(areaNumber)
            ?: return BarrierState.Error(message = "Parking area not found")

        val parkBeeData = area.parkBeeData ?: return BarrierState.Error(
            message = "ParkBee data not found for this area"
        )
        // The first door typed EXIT is used. If there is no such door, or no door list at all,
        // doorId is sent as "".
        val exitDoor = parkBeeData.doors?.find { it.doorType == DoorType.EXIT }
        val doorId = exitDoor?.doorId ?: ""
        val garageId = parkBeeData.garageId ?: ""

        // garageId carries the garage id, sent as an empty string when the area has none.
        val request = StopTapAccessParkingRequest(
            parkingId = sessionId,
            garageId = garageId,
            doorId = doorId,
            licensePlate = licensePlate
        )

        return withContext(Dispatchers.IO) {
            // sessionId goes to the repository twice: once inside the request body and once as the
            // separate parkingId argument.
            val response = tapAccessRepository.stopParking(
                request = request,
                parkingId = sessionId
            )

            if (response.isSuccessful) {
                val parking = response.body()
                // A successful response with an empty body still counts as a failure, but it keeps
                // the area state.
                if (parking != null) {
                    BarrierState.StopParkingSuccess(
                        buildAreaState(
                            handler = this@OngoingBarrierHandler,
                            area = area
                        ),
                        parking
                    )
                } else {
                    BarrierState.Error(
                        message = "Response body is null",
                        parkingAreaState = buildAreaState(
                            handler = this@OngoingBarrierHandler,
                            area = area
                        )
                    )

                }
            } else {
                // As with the door request, a non-successful stop uses the server's error text
                // when present.
                BarrierState.Error(
                    message = response.errorBody()?.string() ?: "Failed to stop parking session",
                    parkingAreaState = buildAreaState(
                        handler = this@OngoingBarrierHandler,
                        area = area
                    )
                )
            }
        }
    }
}
