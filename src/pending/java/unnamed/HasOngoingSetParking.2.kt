package unnamed

/**
 * Singleton marker with no data; equality and toString come from data object.
 */
data object HasOngoingSetParking
