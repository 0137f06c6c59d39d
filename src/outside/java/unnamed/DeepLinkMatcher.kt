/*
 * Matches a route string against a lazily built deep-link matcher for one destination, returning a
 * match that carries the destination, extracted arguments, exactness and matched path segments.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class DeepLinkMatcher(val destination: Destination) {
    var rank = 0
    var route: String? = null
    val arguments: ArrayList<String> = arrayListOf()
    val queryParams: LinkedHashMap<String, Any?> = linkedMapOf()
    var matcherLazy: Lazy<NavDeepLink>? = null

    fun matchDeepLink(route: String): Destination.DeepLinkMatch? {
        // Returns null without parsing when no matcher is set or the lazy value is null; otherwise
        // null also follows when matchingArguments rejects the URI.
        matcherLazy?.value?.let { matcher ->
            val uri = Uri.parse("android-app://androidx.navigation/$route")
            val args: Bundle? = matcher.matchingArguments(uri, queryParams)
            if (args != null) {
                val matchingArguments = matcher.matchingPathSegments(uri)
                return Destination.DeepLinkMatch(
                    this.destination,
                    args,
                    matcher.isExactDeepLink,
                    matchingArguments,
                    false,
                    -1,
                )
            }
        }
        return null
    }
}
