/*
 * Turns an access and refresh token pair into a ParseResult: an empty refresh token or an
 * undecodable JWT gives ParseError, an empty SSO user id gives Empty.
 */
package unnamed

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

class AccessTokenParser {
    fun toAuthState(accessToken: String, refreshToken: String): ParseResult {
        return if (refreshToken.isEmpty()) ParseResult.ParseError
        else try {
            val tokens = AuthTokens(JWT(accessToken), refreshToken)
            if (tokens.ssoUserId.isEmpty()) ParseResult.Empty else ParseResult.Success(tokens)
        } catch (e: DecodeException) {
            ParseResult.ParseError
        }
    }
}
