package unnamed

import java.io.IOException
import net.quarotro.network.interceptors.BaseAuthenticationInterceptor
import net.quarotro.network.interceptors.TokenRefresher

class MissingTokenInterceptor(tokenRefresher: TokenRefresher?) : BaseAuthenticationInterceptor(tokenRefresher) {
    /**
     * Requests that reach this point with no token fail with IOException instead of being sent.
     */
    @Throws(IOException::class)
    override fun proceedWithoutToken(chain: InterceptorChain): okhttp3.s {
        // Fails the call instead of proceeding without a token.
        throw IOException("No authentication token")
    }
}
