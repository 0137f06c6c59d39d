/*
 * Fetches a login URL from the redirect API for given coordinates, or builds a reservations URL
 * locally through the injected AddressFormatter. requestToken reports every outcome as a Result,
 * and its success value is the response body's loginUrl.
 */
package net.quarotro.android.reservations.data.repository

import net.quarotro.android.reservations.data.api.model.ReservationsRequestBody
import unnamed.AddressFormatter
import unnamed.ReservationsRedirectApi
import unnamed.SessionTokenSource

class ReservationsRepositoryImpl(
    private val api: ReservationsRedirectApi,
    private val reservationRedirect: AddressFormatter
) : SessionTokenSource {
    override suspend fun requestToken(
        latitude: String?,
        longitude: String?
    ): Result<String> {
        // Both coordinates are required; if either is null the call fails at once and no request
        // is sent.
        if (latitude == null || longitude == null) {
            return Result.failure(Exception("Missing latitude or longitude"))
        }

        return runCatching {
            val response = api.redirectReservation(
                ReservationsRequestBody(
                    latitude = latitude,
                    longitude = longitude
                )
            )
            // An unsuccessful HTTP response is thrown inside runCatching, so it comes back as
            // Result.failure carrying the code and message.
            if (!response.isSuccessful) {
                error("Failed to get login url: ${response.code()} ${response.message()}")
            }

            // A null body or a null loginUrl also becomes a failure.
            response.body()?.loginUrl ?: error("Login URL is missing from response")
        }
    }

    /**
     * Builds the URL locally with no network call; coordinates may be null here, unlike in requestToken.
     */
    override fun buildRequestUrl(
        appBrandName: String,
        countryCode: String?,
        language: String?,
        latitude: String?,
        longitude: String?
    ) = reservationRedirect.format(
        appBrand = appBrandName,
        countryCode = countryCode,
        language = language,
        latitude = latitude,
        longitude = longitude
    )
}
