/*
 * Keeps local and session key-value stores as properties; its other three constructor arguments
 * are not stored.
 */
package unnamed

class ParkingStorageHolder(
    parkingAreasRepository: DaoHolder2,
    accountRepository: DaoHolder,
    val local: KeyValueStore2,
    val session: KeyValueStore2,
    carResourceHelper: CarResourceHelper,
)
