/*
 * An OkHttp authentication interceptor whose no-token path throws instead of returning a response.
 */
package unnamed

import java.io.IOException
import net.quarotro.network.interceptors.BaseAuthenticationInterceptor
import net.quarotro.network.interceptors.TokenRefresher
import okhttp3.Interceptor.Chain

class MissingTokenInterceptor(tokenRefresher: TokenRefresher) : BaseAuthenticationInterceptor(tokenRefresher) {
    /**
     * OkHttp passes an IOException thrown here to the caller of the call as a failure.
     */
    @Throws(IOException::class)
    override fun proceedWithoutToken(chain: Chain): okhttp3.Response {
        // Fails the call instead of proceeding without a token.
        throw IOException("No authentication token")
    }
}
