/*
 * Defines the top-up navigation route by passing its label, arguments, rendering and content
 * description through to a route built from "topUp" with two mandatory arguments. Its toString
 * returns a fixed name.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

data object TopUpEntrypoint : NavRoute {
    private val route: NavRouteImpl = createRouteDefaults("topUp", mandatoryArgs = listOf(SavedStateKeys.parkingUserIdKey, NavigationSourceSavedState.NAVIGATION_SOURCE_KEY))
    override val label: String get() = route.label
    override val children: List<NamedNavArgument> get() = route.children
    override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)
    override val contentDescription: String get() = route.contentDescription
    override fun toString(): String = "Entrypoint"
}
