/*
 * Lazily builds and caches one ProceedInterceptor, one MissingTokenInterceptor and one
 * TokenAuthenticator per provider, all sharing the same TokenRefresher. Each getter uses
 * double-checked locking: an unlocked volatile read returns an instance that already exists, and
 * otherwise a block synchronized on this creates it once.
 */
package unnamed

import net.quarotro.network.interceptors.TokenAuthenticator
import net.quarotro.network.interceptors.TokenLock
import net.quarotro.network.interceptors.TokenRefresher

class AuthInterceptorProvider(private val tokenRefresher: TokenRefresher) : AuthenticatorProvider {
    @Volatile
    private var tokenAuthenticator: TokenAuthenticator? = null

    /**
     * These fields are volatile, like tokenAuthenticator, so the unlocked read above sees
     * fully built instances.
     */
    @Volatile
    private var secondaryRefresher: MissingTokenInterceptor? = null
    @Volatile
    private var refresher: ProceedInterceptor? = null

    /**
     * One TokenLock per provider, handed only to the TokenAuthenticator when it is built.
     */
    private val authInterceptor = TokenLock()

    override fun getRefresher(): ProceedInterceptor {
        refresher?.let {
            return it
        }
        return synchronized(this) {
            // Checked again under the lock because another thread may have set the field after the
            // unlocked read, which would otherwise create a second instance.
            if (refresher == null) {
                refresher = ProceedInterceptor(tokenRefresher)
            }
            refresher!!
        }
    }

    override fun getSecondaryRefresher(): MissingTokenInterceptor {
        secondaryRefresher?.let {
            return it
        }
        return synchronized(this) {
            if (secondaryRefresher == null) {
                secondaryRefresher = MissingTokenInterceptor(tokenRefresher)
            }
            secondaryRefresher!!
        }
    }

    override fun getTokenAuthenticator(): TokenAuthenticator {
        tokenAuthenticator?.let {
            return it
        }
        return synchronized(this) {
            if (tokenAuthenticator == null) {
                tokenAuthenticator = TokenAuthenticator(authInterceptor, tokenRefresher)
            }
            tokenAuthenticator!!
        }
    }
}
