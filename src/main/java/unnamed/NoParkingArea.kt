package unnamed

/**
 * The ANPR bar's value when no ongoing ANPR time parking (outside an EV charging area) is found
 * (ParkingAreaInfoCollector emits it in place of a [ParkingAreaInfo]).
 */
object NoParkingArea
