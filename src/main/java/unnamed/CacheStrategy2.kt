package unnamed

import okhttp3.Request
import okhttp3.Response
import org.jetbrains.annotations.Nullable

/**
 * Holds the request to send over the network and the cached response to use; either may be null.
 */
class CacheStrategy2(
    @JvmField @Nullable
    val networkRequest: Request?,
    @JvmField @Nullable
    val cacheResponse: Response?
) {
    object CacheabilityChecker {
        /**
         * Returns true if `response` can be stored to later serve another request.
         */
        @JvmStatic
        fun isCacheable(request: Request, response: Response): Boolean {
            when (response.code) {
                // Only these status codes are cacheable by default. Every other code returns false
                // right away.
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
                }

                // For 302 and 307, freshness must be explicit: an Expires header, a max-age, or
                // public or private. Without any of these the response is not cacheable.
                302, 307 -> {
                    // Temporary redirects are cacheable only with explicit freshness information.
                    if (response.header("Expires") == null &&
                        response.cacheControl.maxAgeSeconds == -1 &&
                        !response.cacheControl.isPublic &&
                        !response.cacheControl.isPrivate
                    ) {
                        return false
                    }
                }

                else -> return false
            }
            // A no-store directive on either the response or the request stops caching, even for a
            // status code listed above.
            return !response.cacheControl.noStore && !request.cacheControl.noStore
        }
    }
}
