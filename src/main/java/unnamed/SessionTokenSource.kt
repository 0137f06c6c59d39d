package unnamed

/**
 * The reservations page's url: requestToken suspends and asks the server for a login url, while
 * buildRequestUrl builds the url locally.
 */
interface SessionTokenSource {
    fun buildRequestUrl(
        appBrandName: String,
        countryCode: String?,
        language: String?,
        latitude: String?,
        longitude: String?,
    ): String

    suspend fun requestToken(
        latitude: String?,
        longitude: String?
    ): Result<String>
}
