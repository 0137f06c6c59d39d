package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/**
 * Sliding right brings content in from the left edge.
 */
internal fun enterFromStart(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)

internal fun enterFromEnd(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)

/**
 * Leaves toward the right.
 */
internal fun exitToEnd(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
