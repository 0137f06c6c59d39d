package unnamed

/**
 * The navigation source argument as its key: the key whose name equals the string; an unknown
 * name gives [ParkingFlowKey.Unknown].
 */
fun String.toParkingFlowKey(): ParkingFlowKey =
    listOf(
        ParkingFlowKey.Menu,
        ParkingFlowKey.Parking,
        ParkingFlowKey.Charging,
        ParkingFlowKey.Registration,
        ParkingFlowKey.Deeplink,
    ).firstOrNull { it.name == this } ?: ParkingFlowKey.Unknown
