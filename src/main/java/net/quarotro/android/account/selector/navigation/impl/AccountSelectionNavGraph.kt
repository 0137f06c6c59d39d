/*
 * Exposes the shared slide-in and slide-out transitions as function values for navigation
 * destinations.
 */
package net.quarotro.android.account.selector.navigation.impl

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import unnamed.enterFromEnd
import unnamed.exitToEnd

/**
 * Stored as references, so the same value is reused wherever a transition is passed.
 */
internal val enterTransitionHorizontalSlideIn: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    ::enterFromEnd

internal val exitTransitionHorizontalSlideOut: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    ::exitToEnd
