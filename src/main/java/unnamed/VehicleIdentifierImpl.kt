package unnamed

/**
 * Identifies a vehicle by its plate, country code and region (state) code; the codes are left out
 * when unknown.
 */
data class VehicleIdentifierImpl(
    val licenseNumber: String,
    val countryCode: String? = null,
    val regionCode: String? = null,
)

typealias VehicleIdentifier = VehicleIdentifierImpl
