/*
 * Connects the parking-flow launch to Compose navigation. rememberParkingFlowLauncher returns an
 * emitter that requests a launch by writing a single event into remembered state. On the next
 * composition, the launcher from ParkingFlowLauncherViewModel starts parking for that area id and
 * origin while the blocking loading indicator is shown. Separately, handleStartParkingCommands
 * observes the result emitter of ParkingEventViewModel and turns each result into navigation: the
 * blocked-user dialog, a pricing plan, or the parking flow itself.
 */
package net.quarotro.android.homemap.ui.navigation.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import net.quarotro.android.navigation.navigateTo
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.DimensionProvider
import unnamed.ParkingEventViewModel
import unnamed.ParkingFlowStarter
import unnamed.navigateToParkingAreaDetails
import unnamed.navigateToPaymentSettings
import unnamed.ParkingFlowLauncherViewModel
import unnamed.ParkingFlowLaunchEmitter
import unnamed.PositionListener
import unnamed.SingleEvent
import unnamed.SoeHolder
import unnamed.TypedNavigator
import unnamed.UserBlockedDialogRoute
import unnamed.Logger2

/**
 * Runs during composition. It reacts to each result value the event view model exposes by passing
 * it through handleSingleEvent and then branching on the result type.
 */
@Composable
fun handleStartParkingCommands(
    navigator: TypedNavigator,
    navController: NavHostController,
    b2CSubscriptionsNavigation: SubscriptionsNavigation,
    parkingNavigation: ParkingNavigation,
    chargeByOrderNavController: PositionListener,
    lastKnownMapPositionMutator: SoeHolder,
    dimensionProvider: DimensionProvider?,
) {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so the same view
    // model is reused across recompositions.
    val parkingEventViewModel = hiltViewModel<ParkingEventViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value triggers recomposition and this handling.
    parkingEventViewModel.resultEmitter.state.collectAsStateWithLifecycle().value.handleSingleEvent {
        when (it) {
            ParkingFlowLauncher.ParkingFlowResult.UnknownErrorResult -> {
                Logger2.forest.debugMessage("MainContainer, Starting parking got Unknown error")
                // Nothing else is done for an unknown error
            }

            ParkingFlowLauncher.ParkingFlowResult.BlockedUserResult -> {
                Logger2.forest.debugMessage("MainContainer, Starting parking got Blocked User")
                // The blocked-user dialog is opened on the host controller, not through the typed
                // navigator.
                navController.navigateTo(UserBlockedDialogRoute)
            }

            is ParkingFlowLauncher.ParkingFlowResult.ParkingFlowRouteResult -> {
                // Only the pricing plan id carried by the result is forwarded.
                b2CSubscriptionsNavigation.openPricingPlan(it.pricingPlanId)
            }

            is ParkingFlowLauncher.ParkingFlowResult.ParkingFlowNavigateResult -> {
                // The flow is started with no parent back stack entry. Payment settings and area
                // details open on the host controller, and the map position is read from
                // valueRange when the result arrives.
                ParkingFlowStarter.start(
                    navigator = navigator,
                    flowType = it.flowType,
                    parentNavBackStackEntry = null,
                    parkingNavigation = parkingNavigation,
                    chargeByOrderNavController = chargeByOrderNavController,
                    openPaymentMethodsFlow = {
                        navController.navigateToPaymentSettings()
                    },
                    openAreaDetails = { areaId ->
                        navController.navigateToParkingAreaDetails(areaId)
                    },
                    dimensionProvider = dimensionProvider,
                    lastKnownMapPosition = lastKnownMapPositionMutator.valueRange,
                )
            }
        }
    }
}

/**
 * This composable returns the ParkingFlowLaunchEmitter launcher that helps launch the parking flow.
 *
 * So if you need the container and emitter remember you could just call [rememberParkingFlowLauncher]
 * master function which calls [handleStartParkingCommands] and then returns this emitter.
 */
@Composable
fun rememberParkingFlowLauncher(
    navigator: TypedNavigator,
    showBlockingLoading: (Boolean) -> Unit,
    navController: NavHostController,
    b2CSubscriptionsNavigation: SubscriptionsNavigation,
    parkingNavigation: ParkingNavigation,
    chargeByOrderNavController: PositionListener,
    lastKnownMapPositionMutator: SoeHolder,
    dimensionProvider: DimensionProvider?,
): ParkingFlowLaunchEmitter {
    // Called first, so the result handling is composed wherever the launcher is remembered.
    handleStartParkingCommands(
        navigator = navigator,
        navController = navController,
        b2CSubscriptionsNavigation = b2CSubscriptionsNavigation,
        parkingNavigation = parkingNavigation,
        chargeByOrderNavController = chargeByOrderNavController,
        lastKnownMapPositionMutator = lastKnownMapPositionMutator,
        dimensionProvider = dimensionProvider
    )

    val parkingFlowLauncherViewModel = hiltViewModel<ParkingFlowLauncherViewModel>()
    val parkingFlowLauncher = parkingFlowLauncherViewModel.launcher
    // Remembered state that holds a pending launch request, or null when there is none. The
    // emitter writes into it and this composable reads it.
    val param = remember {
        mutableStateOf<SingleEvent<Pair<Long, ParkingFlowLauncher.From?>>?>(null)
    }
    // The destructured pair is the parking area id and an optional origin of the launch.
    param.value.handleSingleEvent { argItem ->
        val (parkingAreaId, from) = argItem
        // The blocking loading is hidden again even when launching fails
        try {
            showBlockingLoading(true)
            parkingFlowLauncher.startParking(
                areaId = parkingAreaId,
                from = from,
            )
        } finally {
            showBlockingLoading(false)
        }
    }
    // Remembered, so every recomposition returns the same emitter bound to the same state.
    return remember { ParkingFlowLaunchEmitter(param) }
}
