package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object UserBlockedDialogRoute : TextProvider2 {

    val route: NavRouteImpl

    override fun getLabel(): String {

        return route.route
    }

    override fun getContentDescription(): String {

        return route.getContentDescription()
    }

    override fun render(block: Function1<RouteBuilder2, Unit>): String {

        return route.render(block)
    }

    override fun getChildren(): List<NamedNavArgument> {

        return route.getChildren()
    }

    init {

        // Route named userBlockedDialog; every member of the object delegates to it.
        route = NavRouteFactory.createRouteDefaults("userBlockedDialog", null, null, 6)
    }
}
