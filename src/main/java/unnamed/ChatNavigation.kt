/*
 * Holds a start route and the chat route derived by suffixing it.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class ChatNavigation(val start: NavRouteImpl) {
    val chat: NavRouteImpl = start.createSuffixedRoute("Chat")
}
