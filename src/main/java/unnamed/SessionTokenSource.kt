package unnamed

/**
 * buildRequestUrl suspends, while requestToken blocks and returns the token as a string.
 */
interface SessionTokenSource {
    suspend fun buildRequestUrl(locationId: String?, vehicleId: String?): Any?

    fun requestToken(
        baseUrl: String,
        locationId: String?,
        vehicleId: String?,
        licensePlate: String?,
        sessionId: String?,
    ): String
}
