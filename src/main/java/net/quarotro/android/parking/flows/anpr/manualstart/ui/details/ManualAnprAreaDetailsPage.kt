package net.quarotro.android.parking.flows.anpr.manualstart.ui.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsUiState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.ParkingAreaDetailsViewModel
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.TariffState
import unnamed.ParkingDetailsState
import unnamed.ParkingDetailsState2
import unnamed.SubscriptionOverviewScreen

/**
 * The manual ANPR flow's area details page (the confirmation's area row opens it under the flow's parkingAreaDetailsPage
 * route, whose parkingAreaId argument the page's view model reads from the entry's saved state): the flow's own view
 * model's state, drawn by the tree's area details page for the same details (SubscriptionOverviewScreen, the ticket
 * takeover flow's); [dismissPage] closes the page. Written from its caller (ManualAnprNavGraphBuilder), as the ticket
 * takeover flow's details page is registered.
 */
internal fun ManualAnprAreaDetailsContent(
    dismissPage: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<ParkingAreaDetailsViewModel>()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    SubscriptionOverviewScreen(state = state.toParkingDetailsState(), onClose = dismissPage)
}

/** The same details and tariff under the names the area details page reads. */
internal fun ParkingDetailsState2.toParkingDetailsState() = ParkingDetailsState(
    areaDetails = when (val details = areaDetails) {
        DetailsUiState.Loading -> ParkingAreaDetailsState.Loading
        DetailsUiState.Error -> ParkingAreaDetailsState.Error
        is DetailsUiState.Data -> ParkingAreaDetailsState.Data(
            areaName = details.areaName,
            areaNumber = details.areaNumber,
            parkingOperatorName = details.parkingOperatorName,
            parkingAreaType = details.parkingAreaType,
            message = details.message,
            minDuration = details.minDuration,
            maxDuration = details.maxDuration,
        )
    },
    tariffState = when (val tariff = tariffState) {
        DetailsState.NoneState -> TariffState.None
        DetailsState.LoadingState -> TariffState.Loading
        is DetailsState.TariffData -> TariffState.Data(tariff.tariff)
    },
)
