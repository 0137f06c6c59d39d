/*
 * Builds, during composition, the action run once manual ANPR parking has started. It reads the
 * area and user ids from the back-stack entry and decides whether the camera-park opt-in may be
 * offered. It then remembers an AnprOptInAction built from these values and the injected
 * collaborators.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.homemap.ui.AnprParkingConfirmationNavigator
import net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel
import androidx.navigation.NavBackStackEntry

class ParkingStartedCallbacks(
    val stateHolder: ManualAnprParkingFlowNavigator,
    val confirmationScreenArgsRecipient: RouteArgsRecipient,
    val homeMapNavigator: AnprParkingConfirmationNavigator,
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ): () -> Unit {
        // Any failure reading an id is rethrown as IllegalStateException, which names the argument
        // that was absent or illegal and includes the original error.
        val parkingAreaId = try {
            getLongFromEntry(ManualAnprConfirmationArgs.parkingAreaIdKey, backStackEntry)
        } catch (e: Exception) {
            throw IllegalStateException("Absent or illegal parkingAreaId provided to ManualAnpr Confirmation Screen, e=$e")
        }
        val parkingUserId = try {
            getLongFromEntry(ManualAnprConfirmationArgs.parkingUserIdKey, backStackEntry)
        } catch (e: Exception) {
            throw IllegalStateException("Absent or illegal parkingUserId provided to ManualAnpr Confirmation Screen, e=$e")
        }
        // Expects the concrete navigator implementation and view model type; any other type makes
        // these casts throw.
        val navigator = stateHolder as ManualAnprParkingFlowNavigatorImpl
        val viewModel = navigator.viewModelProvider()() as ManualAnprParkingFlowViewModel
        // Opt-in is allowed only if its bottom sheet key is absent from local storage, the router
        // enables opt-in, and the flow state shows it has not been dismissed.
        val optInAllowed = !viewModel.localStore.contains("camera-park-opt-in-bottom-sheet-key") &&
                viewModel.router.isOptInEnabled() &&
                !(viewModel.hasEligibleCars.value as ManualAnprFlowState).isOptInDismissed
        val analyticsLogger = navigator.viewModelProvider()() as ManualAnprParkingFlowViewModel
        // Keyed on every input, so the action is rebuilt only when one of them changes between
        // recompositions.
        val action = remember<() -> Unit>(
            optInAllowed,
            stateHolder,
            confirmationScreenArgsRecipient,
            parkingAreaId,
            parkingUserId,
            analyticsLogger,
            homeMapNavigator
        ) {
            AnprOptInAction(
                optInAllowed,
                stateHolder,
                confirmationScreenArgsRecipient,
                parkingAreaId,
                parkingUserId,
                analyticsLogger,
                homeMapNavigator
            )
        }
        return action
    }
}
