/*
 * One Function1 implementation serves both cases by casting captured and receiver to the types its
 * branch expects, so passing a kind with the wrong objects fails with a ClassCastException.
 */
package unnamed

import net.quarotro.android.subscriptions.navigation.NavigationArgs
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Shared body of two lambdas: kind 0 adds a route argument, any other kind sets collection info
class NavRouteOrSemanticsLambda(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val phoneCountryCodeArg = captured as String?
                val routeBuilder = receiver as RouteBuilder
                // A null country code adds no argument and leaves the route unchanged.
                if (phoneCountryCodeArg != null) {
                    routeBuilder.addArgument(NavigationArgs.keys.phoneCountryCodeArg, phoneCountryCodeArg)
                }
            }
            else -> {
                val ratings: List<*> = captured as ItemList
                val semanticsScope = receiver as SemanticsPropertyReceiver
                // Rows equal the list size and there is one column, so five ratings give a 5 by 1
                // collection.
                androidx.compose.ui.semantics.b.h(semanticsScope, CollectionInfo(ratings.size, 1))
            }
        }
    }

}
