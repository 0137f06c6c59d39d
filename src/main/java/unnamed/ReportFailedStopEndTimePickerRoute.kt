/*
 * Navigation route object for "reportFailedStopEndTimePicker". Its label, children, content
 * description and rendering all delegate to one NavRouteImpl, which createRouteDefaults builds
 * when the object initializes.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ReportFailedStopEndTimePickerRoute : NavRoute {
    val route: NavRouteImpl = createRouteDefaults("reportFailedStopEndTimePicker")

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
