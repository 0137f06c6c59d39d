/*
 * Helpers that build NavRouteImpl values from a route string and argument lists, build suffixed
 * routes from an existing route's label, and remember a route across recompositions. The suffixed
 * helpers call the plain builders, so every route ends up in the same NavRouteImpl constructor.
 * createViewModel instantiates a ViewModel by reflection, using only a public no-argument
 * constructor.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument
import androidx.lifecycle.ViewModel

fun createRouteDefaults(
    route: String,
    mandatoryArgs: List<NamedNavArgument> = emptyList(),
    optionalArgs: List<NamedNavArgument> = emptyList(),
): NavRouteImpl {
    return NavRouteImpl(route, mandatoryArgs, optionalArgs)
}

/**
 * In the vararg form the arguments become the mandatory list, and the optional list is always
 * empty.
 */
fun createRoute(route: String, vararg mandatoryArgs: NamedNavArgument): NavRouteImpl {
    return NavRouteImpl(route, mandatoryArgs.toList(), emptyList<NamedNavArgument>())
}

fun NavRoute.createSuffixedRouteDefaults(
    suffix: String,
    mandatoryArgs: List<NamedNavArgument> = emptyList(),
    optionalArgs: List<NamedNavArgument> = emptyList(),
): NavRouteImpl {
    // The new route name joins the label and the suffix with an underscore. For example, label
    // "home" with suffix "edit" gives "home_edit".
    return createRouteDefaults(label + "_" + suffix, mandatoryArgs, optionalArgs)
}

fun NavRoute.createSuffixedRoute(suffix: String, vararg mandatoryArgs: NamedNavArgument): NavRouteImpl {
    return createRoute(label + "_" + suffix, *mandatoryArgs)
}

/**
 * Each failure is rethrown as a RuntimeException that names the class: no such constructor, a
 * non-public constructor, or an instantiation or access error.
 */
fun createViewModel(modelClass: Class<out ViewModel>): ViewModel {
    val ctor: Constructor<out ViewModel>
    try {
        ctor = modelClass.getDeclaredConstructor()
    } catch (ex: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", ex)
    }
    // Only a public no-argument constructor is used.
    if (!Modifier.isPublic(ctor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $modelClass")
    }
    try {
        return ctor.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

@Composable
fun rememberRoute(route: String): NavRoute = remember(route) {
    createRouteDefaults(route)
}

const val DEFAULT_FLAGS: Int = 0
