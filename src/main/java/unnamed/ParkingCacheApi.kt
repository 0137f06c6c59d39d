package unnamed

/**
 * The persisted cache of the parking and permit data ([PermitDataStore]).
 */
interface ParkingCacheApi
