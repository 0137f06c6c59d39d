/*
 * Wraps a ParkingPermitStore so it can be handed around as one value.
 */
package unnamed

class DaoHolder2(
    val dao: ParkingPermitStore,
)
