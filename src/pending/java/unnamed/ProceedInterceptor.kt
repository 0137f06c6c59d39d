package unnamed

import net.quarotro.network.interceptors.BaseAuthenticationInterceptor
import net.quarotro.network.interceptors.TokenRefresher

/**
 * Requests that carry no token are passed on unchanged rather than stopped.
 */
class ProceedInterceptor(tokenRefresher: TokenRefresher) : BaseAuthenticationInterceptor(tokenRefresher) {
    override fun proceedWithoutToken(chain: InterceptorChain) = chain.proceed(chain.request)
}
