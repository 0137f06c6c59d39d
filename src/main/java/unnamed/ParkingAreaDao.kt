/*
 * Wraps one ParkingPermitStore, exposed as a read-only property named dao.
 */
package unnamed

class ParkingAreaDao(val dao: ParkingPermitStore)
