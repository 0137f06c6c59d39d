package unnamed

/**
 * A vehicle as the bucket flow checks it: whether it is a carpool rental.
 */
interface ValidatableVehicle {
    val isCarpoolRentEnabled: Boolean
}
