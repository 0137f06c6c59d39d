/*
 * Supplies the confirm-charging screen's enter animation as a function that passes the transition
 * scope straight to enterFromEnd.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import unnamed.enterFromEnd

internal val ConfirmChargingEnterTransition: (AnimatedContentTransitionScope<*>) -> EnterTransition = { enterFromEnd(it) }
