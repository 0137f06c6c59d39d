/*
 * Gets a one-time code by refreshing the token, posting it as a plain-text body through
 * OneTimeCodeApi, and returning the code read from the response body.
 */
package net.quarotro.android.onetimecode

import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.refreshToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.OneTimeCodeApi
import unnamed.OneTimeCodeRepository

class OneTimeCodeRepositoryImpl(
    private val tokenRepository: TokenRepository,
    private val client: OneTimeCodeApi
) :
    OneTimeCodeRepository {
    override suspend fun getOneTimeCode(): String {
        // A missing token turns into an empty body rather than failing here.
        val token = tokenRepository.refreshToken()
            .orEmpty()
        val body = token.toRequestBody("text/plain".toMediaType())
        val response = client.requestOneTimeCode(body)
        // A null response body throws IllegalStateException instead of returning null.
        return response.body()?.code
            ?: throw IllegalStateException("Code cannot be provided. Not authorized?")
    }
}
