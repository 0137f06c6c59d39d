/*
 * A navigation route for the user-blocked dialog that forwards its label, content description,
 * argument list and rendering to one route built from the name userBlockedDialog when the object
 * initializes.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object UserBlockedDialogRoute : TextProvider2 {

    val route: NavRouteImpl

    override val label: String
        get() = route.label

    override val contentDescription: String
        get() = route.contentDescription

    override fun render(block: ArgsBinder.() -> Unit): String {

        return route.render(block)
    }

    override val children: List<NamedNavArgument>
        get() = route.children

    init {

        route = createRouteDefaults("userBlockedDialog")
    }
}
