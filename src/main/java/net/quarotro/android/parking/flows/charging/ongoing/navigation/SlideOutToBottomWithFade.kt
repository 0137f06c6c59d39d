/*
 * An exit transition that slides content downward while fading it out, with both effects running
 * together. It travels half a full slide, so for an 800 px slide the content ends 400 px lower.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut

internal object SlideOutToBottomWithFade :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        with(scope) {
            slideOutOfContainer(
                towards = SlideDirection.Down,
                targetOffset = { it / 2 }
            ) + fadeOut()
        }
}
