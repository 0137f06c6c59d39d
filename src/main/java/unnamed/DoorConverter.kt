/*
 * Converts nullable parking-area door models into Door values, then narrows those to pedestrian
 * doors with display labels. A null list gives an empty list at either step. A missing id falls
 * back to an empty string, and a missing type falls back to UNKNOWN.
 */
package unnamed

import net.quarotro.android.parkingarea.models.DoorType
import net.quarotro.android.parkingarea.models.ParkBeeDoor

internal object DoorConverter {
    private const val INITIAL_INDEX = 0

    fun toDoorInfoList(parkBeeDoors: List<ParkBeeDoor>?): List<Door> {
        if (parkBeeDoors == null) {
            return emptyList()
        }

        val doors = parkBeeDoors.map { door ->
            Door(
                doorId = door.doorId ?: "",
                doorType = door.doorType ?: DoorType.UNKNOWN,
                latitude = door.latitude,
                longitude = door.longitude,
                description = door.description
            )
        }

        return doors
    }

    /**
     * Transforms list of Doors to PedestrianDoor objects which contain only pedestrian door information;
     * doors without a description are labelled by their position.
     */
    fun toHumanDoorLabels(doors: List<Door>?): List<PedestrianDoor> {
        if (doors == null) {
            return emptyList()
        }

        // Numbers count position among HUMAN doors only, after filtering. So the second pedestrian
        // door without a description is labelled "Door 2" even if other doors come before it. A
        // whitespace-only description counts as non-empty and is kept.
        val humanDoors = doors
            .filter { it.doorType == DoorType.HUMAN }
            .mapIndexed { index, door ->
                PedestrianDoor(
                    id = door.doorId,
                    labelName = door.description.orEmpty()
                        .takeIf { it.isNotEmpty() }
                        ?: "Door ${INITIAL_INDEX + index + 1}"
                )
            }

        return humanDoors
    }
}
