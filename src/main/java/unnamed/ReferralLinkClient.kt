package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient.Companion.API_LOGIN
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The referral link of a parking user taking part in a referral program.
 */
interface ReferralLinkClient {
    @GET("${API_LOGIN}referral/participant/{parkingUserId}/link")
    suspend fun getReferralLink(@Path("parkingUserId") parkingUserId: Long): Response<ReferralLink>
}

/**
 * The server's answer: the link the user shares (null when the user has none).
 */
data class ReferralLink(
    val url: String? = null,
)
