package unnamed

/**
 * The set update flow as the home sees it: [startFlow] opens the update of an ongoing set
 * parking.
 */
interface UpdateSetParkingFlowContract {
    fun startFlow(parkingSessionId: Long)

    /**
     * The flow's input: the ongoing parking being updated.
     */
    class InputData(val parking: OngoingParking)
}
