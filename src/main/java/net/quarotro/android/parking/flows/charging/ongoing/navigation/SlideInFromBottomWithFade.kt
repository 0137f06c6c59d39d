/*
 * An enter transition that slides content upward into place while fading it in, with both effects
 * running together. It starts half a full slide away, for example 400 px for an 800 px slide.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

internal object SlideInFromBottomWithFade :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        with(scope) {
            slideIntoContainer(
                towards = SlideDirection.Up,
                initialOffset = { it / 2 },
            ) + fadeIn()
        }
}
