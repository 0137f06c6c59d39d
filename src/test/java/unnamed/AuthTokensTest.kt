/*
 * Builds JWTs with chosen exp and iat claims, wraps them in AuthTokens and checks isEnabled
 * against the current time.
 */
package unnamed

import com.auth0.android.jwt.JWT
import java.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * isEnabled says the access token must be refreshed before use (BaseAuthenticationInterceptor):
 * when it expired, or is issued, more than one minute away from now.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AuthTokensTest {

    /**
     * Every payload carries ssoUserId plus the given claims as bare numbers of seconds; for
     * example, exp to 100 gives {"ssoUserId":"s","exp":100}.
     */
    private fun tokens(vararg claims: Pair<String, Long>): AuthTokens {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val payload = (listOf("\"ssoUserId\":\"s\"") + claims.map { "\"${it.first}\":${it.second}" }).joinToString(",", "{", "}")
        val jwt = enc.encodeToString("""{"alg":"HS256"}""".toByteArray()) + "." + enc.encodeToString(payload.toByteArray()) + ".c2ln"
        return AuthTokens(JWT(jwt), "refresh")
    }

    private val now get() = System.currentTimeMillis() / 1000

    @Test
    fun tokenExpiredOrIssuedMoreThanAMinuteAwayNeedsRefresh() {
        assertTrue(tokens("exp" to now - 120, "iat" to now - 3600).isEnabled())
        assertTrue(tokens("exp" to now + 3600, "iat" to now + 120).isEnabled())
    }

    @Test
    fun tokenWithinItsTimeRangeOrTheMinuteOfSkewIsUsedAsItIs() {
        assertFalse(tokens("exp" to now + 3600, "iat" to now - 60).isEnabled())
        // Expired 30 s ago and issued 30 s ahead both fall within the minute, so no refresh is
        // needed.
        assertFalse(tokens("exp" to now - 30, "iat" to now + 30).isEnabled())
        // With neither claim present, no refresh is asked for.
        assertFalse(tokens().isEnabled())
    }
}
