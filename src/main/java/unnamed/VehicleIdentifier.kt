package unnamed

/**
 * Identifies a vehicle by licence plate, with the country and region codes when known.
 */
data class VehicleIdentifier(
    val licenseNumber: String,
    val countryCode: String? = null,
    val regionCode: String? = null,
)
