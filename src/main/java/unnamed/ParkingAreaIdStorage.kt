/*
 * A BaseStorage specialised to a nullable Long parking area id.
 */
package unnamed

class ParkingAreaIdStorage : BaseStorage<Long?>()
