package net.quarotro.android.parking.flows.tapaccess.details.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel
import androidx.compose.animation.AnimatedContentScope
import unnamed.getLongFromEntry
import androidx.navigation.NavBackStackEntry
import unnamed.TapAccessRoutes

/**
 * Composable for displaying details of an ongoing tap access parking session.
 * This function sets up the entire UI for the tap access parking details screen,
 * including handling user interactions and navigation.
 *
 * @param viewModelFactory The factory for creating the OngoingTapAccessParkingDetailsViewModel.
 * @param localCallbacks A callback for handling actions like closing the screen.
 * @param homeMap A callback for navigating to other parts of the app, particularly the home map.
 */
class ParkingDetailsComposable(
    private val viewModelFactory: @Composable () -> OngoingTapAccessParkingDetailsViewModel,
    private val localCallbacks: OnCloseCallback,
    private val homeMap: ParkingCallbacks,
) {
    /**
     * The content only appears once EnsureParkingExists confirms the parking with parkingId
     * exists. onClose dismisses the whole flow, and onError hands over to the home map's summary
     * with ongoing parking.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // The view model comes from the injected factory on every recomposition; the factory
        // decides whether it is scoped or recreated.
        val viewModel = viewModelFactory.invoke()

        // Retrieve the parking ID from the navigation arguments.
        val parkingId = TapAccessRoutes.parkingArgument.getLongFromEntry(entry)

        // Create a stable reference to the ensureParkingExists handler.
        val handlerProvider = viewModel.ensureParkingExistsHandlerProvider
        // Remembering on handlerProvider keeps the same function instance across recompositions,
        // so EnsureParkingExists does not see a new provider and redo its check unless the
        // provider itself changes.
        val getHandler = remember(handlerProvider) { handlerProvider::get }

        // Ensure that the parking session exists before displaying the details.
        // This composable acts as a wrapper to handle the logic of checking for an ongoing session.
        EnsureParkingExists(
            label = "ongoingParkingDetailsPage",
            parkingId = parkingId,
            getHandler = getHandler,
            onNoParkingExists = localCallbacks.onClose,
            onParkingFinished = homeMap.onParkingSummaryWithOngoingParking,
        ) { holder ->
            // Once the parking session is confirmed to exist, display the main content of the screen.
            EnsureParkingExistsContent(viewModel, homeMap, localCallbacks)(holder)
        }
    }
}
