/*
 * Authentication interceptor whose tokenless path forwards the request unchanged down the OkHttp
 * chain. All other behaviour is inherited from BaseAuthenticationInterceptor.
 */
package unnamed

import net.quarotro.network.interceptors.BaseAuthenticationInterceptor
import net.quarotro.network.interceptors.TokenRefresher
import okhttp3.Interceptor.Chain

class ProceedInterceptor(tokenRefresher: TokenRefresher) : BaseAuthenticationInterceptor(tokenRefresher) {
    override fun proceedWithoutToken(chain: Chain) = chain.proceed(chain.request())
}
