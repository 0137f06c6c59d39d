/*
 * Same body as PaymentsAddPaymentMethodSlideIn, so the two screens share an enter transition while
 * either object can still be changed on its own.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import unnamed.enterFromEnd

internal object PaymentsChangePaymentMethodSlideIn : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<*>): EnterTransition {
        return enterFromEnd(transitionScope)
    }
}
