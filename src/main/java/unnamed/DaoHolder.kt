/*
 * Wraps one ParkingPermitStore so it can be passed as a single value.
 */
package unnamed

class DaoHolder(val dao: ParkingPermitStore)
