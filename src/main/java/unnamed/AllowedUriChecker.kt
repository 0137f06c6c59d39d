/*
 * Finds the first deepLinkRoutes entry matching the URI under uriMatches; no match gives false,
 * otherwise a prefix check decides.
 */
package unnamed

import android.net.Uri

class AllowedUriChecker {
    fun isAllowedUri(uri: Uri): Boolean {
        val matchingDeepLink = deepLinkRoutes.firstOrNull { route ->
            uriMatches(uri, Uri.parse(route))
        }

        return matchingDeepLink?.let {
            deepLinkRoutes.any { current -> it.startsWith(current) }
        } ?: false
    }
}
