package net.quarotro.android.navigation

import unnamed.ArgsBinder
import androidx.navigation.NamedNavArgument

/**
 * A navigation destination: its route name, its arguments and the pattern the nav graph
 * registers. [NavRouteImpl] is the implementation that route objects delegate to.
 */
interface NavRoute {
    /** The route name, without arguments. */
    val label: String

    /** Mandatory arguments first, then optional ones. */
    val children: List<NamedNavArgument>

    /** The route pattern with placeholders for the arguments, as registered in the nav graph. */
    val contentDescription: String

    /** Builds the route to navigate to, with the argument values that [block] binds. */
    fun render(block: ArgsBinder.() -> Unit): String
}
