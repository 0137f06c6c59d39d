/*
 * Renders the charging wheel-screen step of the flow, or closes the flow when no charging state is
 * available. With a state, it sets a back action, builds the screen's actions around a shared
 * loading flag, and asks the navigator whether the wheel screen may be shown before drawing it.
 * The Hilt view model supplies the screen's handler and keeps the first input factory it is given.
 * While the loading flag is true, a full-screen loading popup is drawn on top.
 */
package net.quarotro.android.parking.flows.charging.start.wheelscreen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.navigation.ChargingParkingDialogCallbacks
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.WheelScreen
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.UiMessageState

import unnamed.ActionFunction
import unnamed.ChargingResourceIds
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.BackPressHandler
import unnamed.WheelScreenActions
import unnamed.WheelScreenController
import unnamed.rememberChargingRouter

class WheelScreenFlowContent(
    private val chargingStateProvider: @Composable () -> ChargingWheelScreenInputProvider?,
    private val plugStatusProvider: @Composable () -> PlugStatusInfo?,
    private val flowNavigator: ChargingParkingDialogCallbacks,
    private val accountProvider: @Composable () -> BackPressHandler,
    private val onComplete: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val chargingRouter = rememberChargingRouter()
        // Both providers are composable and are read on every recomposition, so a new state
        // re-keys the effect below and can switch between the two branches.
        val state = chargingStateProvider()
        val invoke = plugStatusProvider()
        if (state != null) {

            val coroutineScope = rememberCoroutineScope()
            val selectedAccount = accountProvider()
            // Keyed on the account and the navigator, so the back action is rebuilt when the
            // selected account changes instead of keeping a stale one.
            val lambda = remember(selectedAccount, flowNavigator) {
                ActionFunction(1, selectedAccount, flowNavigator)
            }
            BackHandler(onBack = lambda)
            // The loading flag starts false and is handed to the actions; whenever it becomes
            // true, the popup below is composed.
            val factory = remember { mutableStateOf(false) }
            val chargingFlowActions = WheelScreenActions(
                flowNavigator,
                selectedAccount,
                coroutineScope,
                factory,
                chargingRouter,
                invoke,
                onComplete
            )
            val factory2 = remember { mutableStateOf(false) }
            // Each new state reruns the check, but the old result stays in factory2 until the new
            // one is set; on first composition the screen stays hidden until the check returns
            // true.
            LaunchedEffect(state) {
                factory2.value = flowNavigator.canShowWheelScreen(state)
            }

            if (factory2.value) {
                val wheelScreenController = hiltViewModel<WheelScreenController>()
                val inputFactory = state.fallbackAction
                // The view model keeps the first input factory it is given
                val inputHolder = wheelScreenController.inputServiceLocator
                if (inputHolder.initializer == null) {
                    inputHolder.initializer = inputFactory
                }

                WheelScreen(
                    chargingFlowActions,
                    wheelScreenController.handlerProvider.get(),
                    true,
                    true
                )
            }

            if (factory.value) {
                FullScreenPopup(
                    UiMessageState.Loading(
                        stringResource(ChargingResourceIds.charging_flow_loading_indicator_text)
                    )
                )
            }
        } else {
            // Without a state there is nothing to show, so the flow is left
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the close runs once while this branch stays composed, not on
                // every recomposition.
                flowNavigator.closeFlow()
            }
        }
    }
}
