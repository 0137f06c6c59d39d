package unnamed

import net.quarotro.android.parkingarea.models.ParkBeeAvailability
import net.quarotro.android.parkingarea.models.ParkBeeData
import net.quarotro.android.parkingarea.models.ParkBeeDoor
import net.quarotro.android.parkingarea.models.ParkBeeOpeningHour
import net.quarotro.android.parkingarea.models.ParkBeeTimeSlot

/**
 * Fixed sample data for previews and tests; all doors share one coordinate.
 */
object ParkBeeSampleData {
    @JvmField
    val sampleData = ParkBeeData(
        locationInfoId = "d87d98f6-3db7-44bd-84ce-630879baf0d2",
        doors = listOf(
            ParkBeeDoor(
                type = "Human",
                doorId = "8f906480-6c17-4369-915c-b630ffad99c4",
                name = "Door 1",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                type = "Human",
                doorId = "8f906480-6c17-4369-915c-112132132131",
                name = "Door 2",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                type = "Exit",
                doorId = "4e26cb94-54cc-430c-b641-c17ee63e75df",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                type = "Entry",
                doorId = "23d60e16-6cb0-45a2-9400-406ebc0b778b",
                latitude = 52.007427,
                longitude = 4.358213
            )
        ),
        pickupTimes = listOf(
            ParkBeeOpeningHour(
                day = "Thursday",
                pickupTimes = listOf(
                    ParkBeeTimeSlot(
                        from = "00:00",
                        to = "23:59",
                        releasePackages = 10
                    )
                )
            ),
            ParkBeeOpeningHour(
                day = "Wednesday",
                pickupTimes = listOf(
                    ParkBeeTimeSlot(
                        from = "00:00",
                        to = "23:59",
                        releasePackages = 10
                    )
                )
            )
        ),
        parkingFacilityOccupation = ParkBeeAvailability(
            availableSpots = 5,
            totalSpots = 10
        )
    )
}
