package unnamed

/**
 * The corporate sign-up settings of a country, as read from its configuration.
 */
data class DropOffStatus(
    val isCompanySearchAvailable: Boolean,
    val isManualOrganizationNumber: Boolean,
    val isRegistrationTargetCountries: Boolean,
    val isDropOffLeadEnabled: Boolean,
    val action: String,
)
