package unnamed

/**
 * What the home map screen asks of its host: the parking to show and the parking flow to start.
 */
interface HomeMapboxCallbacks {
    fun selectOngoingParking(parkingZoneGuid: Long?, isZoneIdState: Boolean)

    fun launchParkingFlow(parkingZoneId: Long)

    fun openParkingFlow(parkingAreaId: Long)

    fun clearMenuCommands()
}
