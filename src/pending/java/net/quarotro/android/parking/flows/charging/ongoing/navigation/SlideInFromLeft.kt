package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import unnamed.slideInFromLeft

internal object SlideInFromLeft :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        slideInFromLeft(scope)
}
