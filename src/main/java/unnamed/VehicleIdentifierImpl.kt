package unnamed

/**
 * Identifies a vehicle by its plate, country code and region (state) code; the codes are left out
 * when unknown.
 */
data class VehicleIdentifierImpl(
    override val licenseNumber: String,
    override val countryCode: String? = null,
    val regionCode: String? = null,
) : LicensePlateData

typealias VehicleIdentifier = VehicleIdentifierImpl
