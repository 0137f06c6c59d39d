package unnamed

/**
 * The start/stop update flow as the home sees it: [startFlow] opens the update of an ongoing
 * parking.
 */
interface UpdateStartStopFlowScope {
    fun startFlow(ongoingParkingId: Long)

    /**
     * The flow's input: the ongoing parking being updated.
     */
    class OngoingParkingArg(val ongoingParking: OngoingParking)
}
