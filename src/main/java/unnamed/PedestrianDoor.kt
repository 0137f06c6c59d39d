package unnamed

/**
 * A pedestrian door of a barrier parking area as the details screen lists it: the door's id and
 * the label shown for it.
 */
data class PedestrianDoor(
    val id: String,
    val labelName: String,
)
