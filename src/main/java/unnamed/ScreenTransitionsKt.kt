/*
 * Slide transitions for AnimatedContent scopes. enterFromStart and exitToEnd move content
 * rightward, while enterFromEnd and slideOutToLeft move it leftward. This lets enterFromEnd pair
 * with slideOutToLeft as one push.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

internal fun enterFromStart(scope: AnimatedContentTransitionScope<*>) =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)

internal fun enterFromEnd(scope: AnimatedContentTransitionScope<*>) =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)

internal fun exitToEnd(scope: AnimatedContentTransitionScope<*>) =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)

/**
 * Leaves toward the left.
 */
internal fun slideOutToLeft(scope: AnimatedContentTransitionScope<*>) =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
