package unnamed

/**
 * Holds a selection handler contract so it can be passed wherever the dbk type is expected.
 */
class InstanceWrapper3(
    val instance: OngoingParkingDetailsSelectionHandler.SelectionHandlerContract,
) : dbk()
