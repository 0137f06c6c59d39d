package unnamed

/**
 * What the Active and Finished states of an ongoing parking carry: the parking and whether a
 * parking outside an EV charging area exists for the same plate.
 */
interface OngoingParkingStateData {
    val ongoingParking: OngoingParking
    val nonEvcParkingExists: Boolean
}
