/*
 * Wraps enterFromStart as a function object over the transition scope, so it can be passed
 * wherever an enter-transition lambda is expected.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import unnamed.enterFromStart

internal object SlideInFromLeft :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        enterFromStart(scope)
}
