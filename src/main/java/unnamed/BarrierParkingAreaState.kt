/*
 * Holds the immutable screen state of a barrier parking area: its name, garage id, vehicle and
 * pedestrian doors, opening hours, availability, and whether pedestrian doors are shown.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkBeeAvailability
import net.quarotro.android.parkingarea.models.ParkBeeOpeningHour

data class BarrierParkingAreaState(
    val name: String,
    val garageId: String,
    val doors: List<Door>,
    val pedestrianDoors: List<PedestrianDoor>,
    val openingHours: List<ParkBeeOpeningHour>,
    val availability: ParkBeeAvailability,
    val shouldShowPedestrianDoors: Boolean,
) {
    companion object {
        /**
         * The empty starting state has blank strings, no doors or hours, a default availability
         * and hidden pedestrian doors.
         */
        val Default = BarrierParkingAreaState(
            name = "",
            garageId = "",
            doors = emptyList(),
            pedestrianDoors = emptyList(),
            openingHours = emptyList(),
            availability = ParkBeeAvailability(),
            shouldShowPedestrianDoors = false
        )
    }
}
