package unnamed

import java.io.IOException
import kotlin.jvm.JvmField
import okhttp3.Request
import okhttp3.Response

/**
 * Responds to authentication challenges.
 */
interface ChallengeAuthenticator {

    /**
     * Returns a request that satisfies the authentication challenge in `response`, or null if the
     * challenge cannot be satisfied.
     *
     * @param route the route selected for this attempt. May be null.
     * @param response the response that triggered this challenge.
     */
    @Throws(IOException::class)
    fun authenticate(route: ConnectionRoute?, response: Response): Request?

    companion object {
        // Shared default used when no authenticator is configured; it is a single instance exposed
        // as a static field for Java callers.
        @JvmField
        val DEFAULT: NullChallengeAuthenticator = NullChallengeAuthenticator()
    }
}
