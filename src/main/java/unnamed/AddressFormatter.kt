package unnamed

/**
 * Builds one url string from the app brand and optional parts.
 */
interface AddressFormatter {
    fun format(
        appBrand: String,
        countryCode: String?,
        language: String?,
        latitude: String?,
        longitude: String?
    ): String
}
