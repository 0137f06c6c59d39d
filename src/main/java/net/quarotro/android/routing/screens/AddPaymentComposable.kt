/*
 * Builds the destination for the payment details step of the acquisition flow. It gets a handler
 * from the RoutingViewModel and launches a remembered effect that observes payment checkout
 * through it. It then reads the payment key from the back stack entry and the toolbar text from
 * the shared flow state. The screen receives the injected onBack, a skip action that submits
 * PaymentSkipped to the handler, and a back-pressed action bound to the navigator's popBackStack.
 */
package net.quarotro.android.routing.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.routing.RegistrationEvent
import net.quarotro.android.routing.AcquisitionFlowStateData
import unnamed.AcquisitionRoutes
import unnamed.AcquisitionNavigation
import androidx.compose.animation.AnimatedContentScope
import unnamed.requireStringFromEntry
import androidx.navigation.NavBackStackEntry
import unnamed.PaymentScreens
import unnamed.RoutingViewModel
import unnamed.toolbarSubtitle
import unnamed.toolbarTitle

/**
 * Implements Function4 so an instance can be invoked like a composable destination body with the
 * scope, back stack entry, composer and an Int.
 */
class AddPaymentComposable(
    private val routeProvider: RoutingViewModel,
    private val navigator: AcquisitionNavigation,
    private val flowState: AcquisitionFlowStateData,
    private val onBack: () -> Unit
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        receiver: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        int: Int
    ) {
        // The handler is fetched first because the checkout effect and the skip callback both
        // capture it and are rebuilt when a different instance comes back.
        val handler = routeProvider(composer, 0)

        val effectChanged = composer.changedInstance(handler)
        var addPaymentEffect = composer.rememberedValue()
        // A new block is stored only when the handler changed or the slot is still empty on first
        // composition, so LaunchedEffect otherwise gets the same block on every recomposition.
        if (effectChanged || addPaymentEffect === Composer.Empty) {
            val observeCheckout: suspend CoroutineScope.() -> Unit = { observePaymentCheckout(handler) }
            addPaymentEffect = observeCheckout
            composer.updateRememberedValue(addPaymentEffect)
        }
        // The key is the constant Unit, so the key alone never differs between compositions.
        unnamed.ComposeCalls.LaunchedEffect(Unit, addPaymentEffect, composer)

        val paymentKey = AcquisitionRoutes.VehicleArgs.addPaymentArg.requireStringFromEntry(entry)

        val backChanged = composer.changedInstance(navigator)
        var onBackPressed = composer.rememberedValue()
        if (backChanged || onBackPressed === Composer.Empty) {
            val popBackStack: () -> Unit = navigator::popBackStack
            composer.updateRememberedValue(popBackStack)
            onBackPressed = popBackStack
        }

        val toolbarTitle = flowState.toolbarTitle()
        val toolbarSubtitle = flowState.toolbarSubtitle()

        val skipChanged = composer.changedInstance(handler)
        var onSkip = composer.rememberedValue()
        if (skipChanged || onSkip === Composer.Empty) {
            onSkip = { handler.submitAction(RegistrationEvent.PaymentSkipped) }
            composer.updateRememberedValue(onSkip)
        }

        // The injected onBack and the navigator pop are separate callbacks; they are not
        // interchangeable.
        // It is a composable function, so it is called through a composable lambda that takes this
        // composer.
        val screen: @Composable () -> Unit = {
            PaymentScreens.PaymentInfo(
                paymentKey,
                toolbarTitle,
                toolbarSubtitle,
                onBack,
                onSkip as () -> Unit,
                onBackPressed as () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
