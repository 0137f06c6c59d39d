/*
 * Fixed ParkBee garage used as sample input. It has four doors, opening hours for two days and an
 * availability figure, all built once when the object is first accessed. Every door shares the
 * same latitude and longitude. Only the two Human doors carry a description.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkBeeAvailability
import net.quarotro.android.parkingarea.models.ParkBeeData
import net.quarotro.android.parkingarea.models.ParkBeeDoor
import net.quarotro.android.parkingarea.models.ParkBeeOpeningHour
import net.quarotro.android.parkingarea.models.ParkBeeTimeSlot

object ParkBeeSampleData {
    /**
     * Exposed as a static Java field. Each opening-hour entry, for Thursday and Wednesday, has one
     * slot from 00:00 to 23:59 with 10 spaces, which matches the capacity of 10. Availability
     * reports 5 of those 10 spaces free.
     */
    @JvmField
    val sampleData = ParkBeeData(
        garageId = "d87d98f6-3db7-44bd-84ce-630879baf0d2",
        doors = listOf(
            ParkBeeDoor(
                rawDoorType = "Human",
                doorId = "8f906480-6c17-4369-915c-b630ffad99c4",
                description = "Door 1",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                rawDoorType = "Human",
                doorId = "8f906480-6c17-4369-915c-112132132131",
                description = "Door 2",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                rawDoorType = "Exit",
                doorId = "4e26cb94-54cc-430c-b641-c17ee63e75df",
                latitude = 52.007427,
                longitude = 4.358213
            ),
            ParkBeeDoor(
                rawDoorType = "Entry",
                doorId = "23d60e16-6cb0-45a2-9400-406ebc0b778b",
                latitude = 52.007427,
                longitude = 4.358213
            )
        ),
        openingHours = listOf(
            ParkBeeOpeningHour(
                dayOfWeek = "Thursday",
                timeSlots = listOf(
                    ParkBeeTimeSlot(
                        startTime = "00:00",
                        endTime = "23:59",
                        amountOfSpaces = 10
                    )
                )
            ),
            ParkBeeOpeningHour(
                dayOfWeek = "Wednesday",
                timeSlots = listOf(
                    ParkBeeTimeSlot(
                        startTime = "00:00",
                        endTime = "23:59",
                        amountOfSpaces = 10
                    )
                )
            )
        ),
        availability = ParkBeeAvailability(
            availableSpaces = 5,
            capacity = 10
        )
    )
}
