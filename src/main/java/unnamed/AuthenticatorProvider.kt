package unnamed

import net.quarotro.network.interceptors.TokenAuthenticator

/**
 * The authentication parts of an HTTP client, all over one token refresher: the interceptor that
 * adds the token (and sends requests without one as they are), the one that refuses requests
 * without a token, and the authenticator that answers 401 replies.
 */
interface AuthenticatorProvider {
    fun getRefresher(): ProceedInterceptor

    fun getSecondaryRefresher(): MissingTokenInterceptor

    fun getTokenAuthenticator(): TokenAuthenticator
}
