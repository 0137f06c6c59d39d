/*
 * Fetches a one-time code from the authentication client by posting the refreshed token as a
 * plain-text request body. The returned observable emits only the unwrapped response bodies, so
 * callers never see the HTTP wrapper or responses whose body is null.
 */
package net.quarotro.android.mvp.permits.impl

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.epclient.web.data.OneTimeCodeResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.refreshToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import io.reactivex.Observable

class OneTimeCodeHelper(
    private val mAuth: AuthenticationClient,
    private val tokenRepository: TokenRepository
) {

    fun oneTimeCode(): Observable<OneTimeCodeResponse?> {
        // The token is refreshed before the request is built. A null result falls back to an empty
        // string instead of failing here.
        val token: String = tokenRepository.refreshToken() ?: ""
        val requestBody: RequestBody = token.toRequestBody("text/plain".toMediaTypeOrNull())
        // Errors are only logged here; the body is unwrapped afterwards and responses without one
        // are skipped.
        return mAuth.getOneTimeCode(requestBody).doOnNext(WebApiErrorException.createErrorBundle())
            .filter { response: Response<OneTimeCodeResponse> -> response.body() != null }
            .map<OneTimeCodeResponse?> { response: Response<OneTimeCodeResponse> -> response.body() }
    }

}
