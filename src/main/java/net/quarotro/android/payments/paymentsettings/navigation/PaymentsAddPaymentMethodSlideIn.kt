/*
 * Stateless singleton that supplies the enter transition for an animated content change by passing
 * the given transition scope to enterFromEnd.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import unnamed.enterFromEnd

internal object PaymentsAddPaymentMethodSlideIn : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition {
        return enterFromEnd(transitionScope)
    }
}
