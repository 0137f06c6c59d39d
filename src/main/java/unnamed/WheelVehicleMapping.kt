package unnamed

/**
 * The vehicle as the wheel parking flow asks for it (its vehicle locator's Vehicle; no mapping is in
 * the tree): the plate, the country and the state of the chosen car. A null country code becomes an
 * empty string, as the bucket flow's vehicle snapshot does.
 */
fun Vehicle2.toWheelVehicle(): Vehicle = Vehicle(
    countryCode = countryCode ?: "",
    licensePlate = licenseNumber,
    carStateCode = carStateCode,
)
