/*
 * Holds a vehicle's country code, license plate and an optional state code.
 */
package unnamed

data class Vehicle(
    val countryCode: String,
    val licensePlate: String,
    val carStateCode: String?,
)
