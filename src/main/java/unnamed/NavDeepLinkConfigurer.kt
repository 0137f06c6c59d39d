/*
 * Configures a navigation deep link so its URI pattern is the session store's sessionId.
 */
package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

class NavDeepLinkConfigurer(val provider: SessionStore) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = provider.sessionId
    }
}
