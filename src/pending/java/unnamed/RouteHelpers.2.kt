// Piece of unnamed/RouteHelpers.kt (src/main/java); not compiled.
// WAITS FOR: the navigation library's names behind androidx.navigation.compose b/c and the builder's h/a/c/j/k/l/m/f
// (obfuscated), EnterTransitionFactory, ExitTransitionFactory, NavArgument, NavDeepLink (declared nowhere).
// The file's annotations and imports as they stood (the ones only these lines use):
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.compose.b
import androidx.navigation.compose.c
import androidx.navigation.NavGraphBuilder
// After packFloats:

fun addComposableRoute(
    navGraphBuilder: NavGraphBuilder,
    route: String,
    enterTransition: EnterTransitionFactory? = null,
    exitTransition: ExitTransitionFactory? = null,
    popEnterTransition: EnterTransitionFactory? = enterTransition,
    popExitTransition: ExitTransitionFactory? = exitTransition,
    content: ComposableLambda
) {
    // Both lists are always empty here, so the loops below add nothing.
    val arguments = emptyList<NavArgument>()
    val deepLinks = emptyList<NavDeepLink>()
    val destinationBuilder = c(
        navGraphBuilder.h.b(b::class.java),
        route,
        content
    )
    for (argument in arguments) {
        destinationBuilder.a(argument.a, argument.b)
    }
    for (deepLink in deepLinks) {
        destinationBuilder.c(deepLink)
    }
    // Pop transitions default to the enter and exit transitions unless given separately.
    destinationBuilder.j = enterTransition
    destinationBuilder.k = exitTransition
    destinationBuilder.l = popEnterTransition
    destinationBuilder.m = popExitTransition
    // The destination is only registered after every transition is set on the builder.
    navGraphBuilder.f(destinationBuilder)
}

