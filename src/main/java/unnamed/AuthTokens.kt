/*
 * Presents an access token and its refresh token as a parking permit entry. The title is the
 * token's ssoUserId claim, or empty if that claim is absent, and the subtitle is the refresh
 * token.
 */
package unnamed

import com.auth0.android.jwt.JWT
import java.util.Date

class AuthTokens(
    val accessToken: JWT,
    val refreshToken: String
): ParkingPermitInfo {
    val ssoUserId: String = accessToken.getClaim("ssoUserId").asString() ?: ""
    override fun getTitle(): String = ssoUserId

    override fun getSubtitle(): String = refreshToken

    override fun isEnabled(): Boolean {
            val currentDate = System.currentTimeMillis()
                .let { it.toDouble() / 1000 }
                .let { Math.floor(it) * 1000 }
                .let { Date(it.toLong()) }
            val minRangeDate = Date(currentDate.time - 60_000)
            val maxRangeDate = Date(currentDate.time + 60_000)
            // True when expiry is over a minute before now (truncated to whole seconds) or issue
            // time is over a minute after it, and missing dates count as in range. For example,
            // expiry 12:00:00 with now 12:01:30 gives true.
            val isOutOfTokenRange = (accessToken.expiresAt?.let { minRangeDate.after(it) } ?: false) ||
                    (accessToken.issuedAt?.let { maxRangeDate.before(it) } ?: false)

            return isOutOfTokenRange
        }

    override fun getDescription(): String {
        return accessToken.toString()
    }
}
