/*
 * Describes a navigation destination as a base route plus mandatory and optional arguments, and
 * turns values bound through an ArgsBinder block into a concrete route string. The combined
 * argument list and the route pattern are each built lazily on first read and then reused.
 * Equality and hashing compare the route and both argument lists.
 */
package net.quarotro.android.navigation

import unnamed.ArgsBinder
import androidx.navigation.NamedNavArgument
import unnamed.NavRouteUtils

public class NavRouteImpl public constructor(
    internal val route: String,
    private val mandatoryArgs: List<NamedNavArgument>,
    private val optionalArg: List<NamedNavArgument>,
) : NavRoute {

    override val label: String
        get() = route

    /**
     * Mandatory arguments come first, then optional ones, each in their given order.
     */
    private val allArgsLazy = lazy { mandatoryArgs + optionalArg }

    override val children: List<NamedNavArgument>
        get() = allArgsLazy.value

    private val routePatternLazy = lazy {
        NavRouteUtils.buildRoutePattern(
            route = route,
            mandatoryArgs = mandatoryArgs,
            optionalArgs = optionalArg,
        )
    }

    override val contentDescription: String
        get() = routePatternLazy.value

    override fun render(block: ArgsBinder.() -> Unit): String {
        // A fresh binder for each call keeps values from earlier renders out.
        val binder = ArgsBinder()
        binder.block()

        // Each mandatory argument needs a value in binder.arguments, or requireNotNull throws
        // IllegalArgumentException; an unbound optional argument yields null, and a bound one
        // becomes name=value.
        return NavRouteUtils.buildRoute(
            route = route,
            mandatoryArgs = mandatoryArgs,
            mandatoryArgsTransformer = {
                val argument = it as NamedNavArgument
                requireNotNull(binder.arguments[argument.name]) {
                    "Argument ${argument.name} is a collection, not supported as mandatory arguments"
                }
            },
            optionalArg = optionalArg,
            optionalArgTransformer = {
                val argument = it as NamedNavArgument
                binder.arguments[argument.name]?.let { value -> "${argument.name}=${value}" }
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavRouteImpl) return false

        if (route != other.route) return false
        if (mandatoryArgs != other.mandatoryArgs) return false
        if (optionalArg != other.optionalArg) return false

        return true
    }

    /**
     * Mixes the same three fields as equals with factor 31, so equal routes hash alike.
     */
    override fun hashCode(): Int {
        var result = route.hashCode()
        result = 31 * result + mandatoryArgs.hashCode()
        result = 31 * result + optionalArg.hashCode()
        return result
    }

    override fun toString(): String =
        "NavRouteImpl(route=$route, mandatoryArgs=$mandatoryArgs, optionalArg=$optionalArg)"

}
