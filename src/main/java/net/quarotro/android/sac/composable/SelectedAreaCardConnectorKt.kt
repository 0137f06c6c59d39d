/*
 * Connects the selected-area card to its view model. It observes the view model's state, asks the
 * view model to fetch tariff info whenever the passed area changes, and logs a seen event once the
 * state holds a non-zero area id. Each card button first logs a tracking event for the area's
 * feature, if there is one, and then passes the clicked id to the caller.
 */
@file:JvmName("SelectedAreaCardConnectorKt")
package net.quarotro.android.sac.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.sac.viewmodel.SelectedAreaCardViewModel
import unnamed.ParkingAreaSelection
import unnamed.SnapshotSource
import unnamed.ZoneSelection

@Composable
fun SelectedAreaCardConnector(
    area: ParkingAreaSelection?,
    screenWidth: Int,
    screenHeight: Int,
    userActionsStatisticsProvider: SnapshotSource,
    onInfoClick: (Long) -> Unit,
    onSelectedZoneClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SelectedAreaCardViewModel = hiltViewModel()
) {
    // State is collected only while the lifecycle is at least started, so updates stop while the
    // screen is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    LaunchedEffect(area) {
        viewModel.fetchTariffInfo(area)
    }

    LaunchedEffect(uiState.domainModel.areaId) {
        // An area id of 0 means no details have loaded yet, so no seen event is logged until
        // fetched data arrives.
        if (uiState.domainModel.areaId == 0L) return@LaunchedEffect
        area?.feature?.let { feature ->
            viewModel.trackSeenEvent(
                index = screenWidth,
                listIndex = screenHeight,
                parkingArea = feature,
                userActionsStatisticProvider = userActionsStatisticsProvider
            )
        }
    }

    Box(modifier = modifier) {
        ZoneSelection(
            uiState.domainModel,
            { areaId ->
                area?.feature?.let { viewModel.trackInfoButtonTappedEvent(it) }
                onInfoClick(areaId as Long)
            },
            { areaId ->
                area?.feature?.let { viewModel.trackParkHereButtonTappedEvent(screenWidth, screenHeight, it, userActionsStatisticsProvider) }
                // The id comes in untyped and is cast to Long, so a value of any other type throws
                // a ClassCastException.
                onSelectedZoneClick(areaId as Long)
            }, null, 0, 0L, null, null, currentComposer, 0
        )
    }
}
