/*
 * An exit transition that slides content out toward the left using slideOutOfContainer's default
 * offset and animation spec. Unlike the bottom exit transition, it adds no fade.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition

internal object SlideOutToLeft :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        with(scope) {
            slideOutOfContainer(SlideDirection.Left)
        }
}
