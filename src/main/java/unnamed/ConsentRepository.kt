package unnamed

/**
 * Holds the legacy marketing consent API and the country code its two endpoints take: the page is
 * fetched with pageType, the consent saved with accountId (both fill the {countryCode} path).
 */
class ConsentRepository(
    val api: LegacyMarketingConsentApi,
    val pageType: String,
    val accountId: String,
)
