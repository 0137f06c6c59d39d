/*
 * Singleton navigation route for the GPS warning screen, delegating label, arguments, rendering
 * and content description to a route made by createRoute with no arguments.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

public object GpsWarningRoute : TextProvider2 {
    val route: NavRouteImpl = createRoute("mainContainerGpsWarning")

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: (ArgsBinder) -> Unit): String {
        return route.render(block)
    }

    override val contentDescription: String
        get() = route.contentDescription

    /**
     * Any GpsWarningRoute is equal to any other, so equality is only a type check, and hashCode
     * returns a fixed constant to match.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is GpsWarningRoute) {
                return false
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        return -1332842449
    }

    public override fun toString(): String {
        return "GpsWarning"
    }
}
