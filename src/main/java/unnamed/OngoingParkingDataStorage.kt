package unnamed

/**
 * Holds the ongoing parking of the report-failed-stop flow: the navigator stores it before it enters the flow, and the
 * flow's view model reads it when it builds its handlers.
 */
class OngoingParkingDataStorage {
    lateinit var ongoingParking: OngoingParking
}
