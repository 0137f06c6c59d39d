/*
 * Builds navigation route strings from a base route plus mandatory path arguments and optional
 * query arguments. buildRoutePattern feeds NamedNavArgument lists through buildRoute with
 * transformers that emit placeholder text. toDebugString labels an object by class name and
 * identity hash.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon
import androidx.navigation.NamedNavArgument

internal object NavRouteUtils {
    val DEFAULT_POOL = PointerIcon(1022)

    fun buildRoute(
        route: String,
        mandatoryArgs: List<*>,
        mandatoryArgsTransformer: (Any?) -> CharSequence,
        optionalArg: List<*>,
        optionalArgTransformer: (Any?) -> Any?,
    ): String {
        // Each mandatory argument becomes a path segment preceded by a slash, and an empty list
        // adds nothing. For example, route "a" with args x and y gives "a/x/y".
        val mandatoryArgs2 =
            mandatoryArgs.takeIf { it.isNotEmpty() }?.joinToString(
                separator = "/",
                prefix = "/",
                transform = mandatoryArgsTransformer
            ) ?: ""
        // Arguments whose transform returns null are dropped. If none remain the query part is
        // empty, otherwise "a/x" with p=1 and q=2 gives "a/x?p=1&q=2".
        val optionalArgs = optionalArg.mapNotNull { argName -> optionalArgTransformer(argName) }
            .ifEmpty { null }?.joinToString(separator = "&", prefix = "?") ?: ""

        return route + mandatoryArgs2 + optionalArgs
    }

    /**
     * The pattern the nav graph registers for a route: "{name}" for each mandatory argument and
     * "name={name}" for each optional one, joined the same way as [buildRoute].
     */
    fun buildRoutePattern(
        route: String,
        mandatoryArgs: List<NamedNavArgument>,
        optionalArgs: List<NamedNavArgument>,
    ): String = buildRoute(
        route = route,
        mandatoryArgs = mandatoryArgs,
        mandatoryArgsTransformer = { "{${(it as NamedNavArgument).name}}" },
        optionalArg = optionalArgs,
        optionalArgTransformer = { "${(it as NamedNavArgument).name}={${it.name}}" },
    )

    fun toDebugString(instance: Any): String {
        // Anonymous classes have an empty simple name, so their full binary name is used instead.
        val className = if (instance.javaClass.isAnonymousClass) {
            instance.javaClass.name
        } else {
            instance.javaClass.simpleName
        }
        // The identity hash is printed in lowercase hex, zero-padded to at least seven digits, so
        // 255 becomes "00000ff".
        val hexCode = String.format("%07x", System.identityHashCode(instance))
        return "$className@$hexCode"
    }
}
