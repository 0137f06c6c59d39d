/*
 * Supplies the confirm-charging screen's exit animation as a function that passes the transition
 * scope straight to slideOutToLeft.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import unnamed.slideOutToLeft

internal val ConfirmChargingExitTransition: (AnimatedContentTransitionScope<*>) -> ExitTransition = { slideOutToLeft(it) }
