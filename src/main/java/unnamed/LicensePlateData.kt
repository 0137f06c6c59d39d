package unnamed

/**
 * What a drawn licence plate shows: its number and the country whose plate look it takes
 * (LpnContent picks colours, strip and size from the code).
 */
interface LicensePlateData {
    val licenseNumber: String
    val countryCode: String?
}
