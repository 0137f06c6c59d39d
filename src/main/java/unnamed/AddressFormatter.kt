package unnamed

/**
 * Builds one display string from an address line and optional parts.
 */
interface AddressFormatter {
    fun format(
        addressLine: String,
        city: String?,
        state: String?,
        zipCode: String?,
        country: String?
    ): String
}
