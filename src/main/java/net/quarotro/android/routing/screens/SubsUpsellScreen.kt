/*
 * Composes a routing-flow destination from the routing view model. Content wires three inputs
 * together: the view model's effects go to handleSubsUpsellEffect with onBack, a result left by
 * the subscriptions navigation goes to handleSubscriptionResult, and each new state goes to
 * handleSubsUpsellState with the flow state and the subscriptions navigation.
 */
package net.quarotro.android.routing.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.routing.RegistrationEffect
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator
import unnamed.ActionResult2
import unnamed.RoutingViewModel

class SubsUpsellScreen(
    private val stateProvider: RoutingViewModel,
    private val onBack: () -> Unit,
    private val flowState: AcquisitionFlowStateData,
    private val subscriptionsNavigation: SubscriptionsNavigation,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(composable: AnimatedContentScope, it: NavBackStackEntry, composer: Composer, changed: Int) {
        val viewModel = stateProvider(composer, 0)
        // The screen is a composable function, so it is called through a composable lambda that takes this composer.
        val screen: @Composable () -> Unit = { Content(viewModel) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(viewModel: net.quarotro.android.routing.RoutingViewModel) {
        val effects = viewModel.effects
        val function0 = onBack
        // Keyed on onBack, so the collector lambda stays the same instance across recompositions
        // and is rebuilt only when the back callback changes.
        val effectCollector: suspend (RegistrationEffect) -> Unit = remember(function0) {
            { effect -> handleSubsUpsellEffect(effect, function0) }
        }
        LaunchedEffectAndCollect(effects, effectCollector)
        // Without keys, takeResult runs only when Content enters the composition, not on
        // recomposition, so the LaunchedEffect keyed on it runs once.
        val subscriptionNavigationResult = remember { subscriptionsNavigation.takeResult() }
        val acquisitionFlowStateData = flowState
        LaunchedEffect(subscriptionNavigationResult) {
            handleSubscriptionResult(subscriptionNavigationResult, viewModel, acquisitionFlowStateData)
        }
        val stateHolder = viewModel.state.collectAsStateWithLifecycle()
        val state = stateHolder.value
        if (state is ActionResult2.Loading) {
            // While loading, back is held and the full-size accent indicator is drawn.
            BackHandler { }
            indicator(Modifier.fillMaxSize(), color = IndicatorColor.Accent)
        }
        // Keyed on the state value, so each new state cancels the running handler and starts it
        // again; the handler is given the holder, not this snapshot.
        LaunchedEffect(state) {
            handleSubsUpsellState(stateHolder, viewModel, acquisitionFlowStateData, subscriptionsNavigation)
        }
    }
}
