// Piece of UsMapWithButtonsKt.kt: another version of UsMapWithButtons' body (a view model with publicUiState/dataSources/mapFeaturesRequester,
// AreaCallback, ScreenActions, callbacks named onSelectedFeatureChange...), none of which the built UsMainMapViewModel has.
// The current body, written from the compiled lambdas (UsMapLambda2, DispatchingLambda4 kind 4, ClickAction3 kind 1,
// the forwarders), stands in net/quarotro/android/usmap/ui/UsMapWithButtonsKt.kt
// (in src/main).
package net.quarotro.android.usmap.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.usmap.ui.util.exposeCameraAutomaticallyMoved
import net.quarotro.android.usmap.ui.util.exposeClickedMapFeatures
import net.quarotro.android.usmap.ui.util.exposeCountryOnScreenUpdates
import net.quarotro.android.usmap.ui.util.exposeSelectedFeature
import net.quarotro.android.usmap.ui.util.exposeSuperZoneMapFeatures
import net.quarotro.android.usmap.ui.util.exposeUserActions
import net.quarotro.android.usmap.ui.util.exposeUserLocation
import net.quarotro.android.usmap.ui.util.exposeVisibleParkingAreas
import net.quarotro.android.usmap.ui.util.processCameraStateUpdates
import net.quarotro.android.usmap.ui.util.processMoveToPositionRequest
import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel
import net.quarotro.rally.components.indicator
import unnamed.MapControls
import unnamed.MapRequests
import unnamed.ScreenActions
import unnamed.ScreenState
import unnamed.SnapshotSource
import unnamed.UsMapContent
import unnamed.UsMapWithButtonsCallbacks
import unnamed.topBarPadding

/**
 * Composable which shows the US map with its controls, or a loading indicator while the map is not ready
 */
@Composable
fun UsMapWithButtons(
    usMapScreenState: ScreenState,
    showMapControls: Boolean,
    usMapWithButtonsCallbacks: UsMapWithButtonsCallbacks,
    statisticsProvider: SnapshotSource,
    reportIncorrectAreaIntent: MapRequests?,
    premiumFilterClicked: MapRequests?,
    moveToPositionRequest: MapRequests?,
    topScreenContent: @Composable () -> Unit,
    // Controls
    onMenuClick: () -> Unit,
    onTopComponentHeightChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    usMainMapViewModel: UsMainMapViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its minimum active
    // state, so mapStyle is only refreshed while the screen is active.
    val publicUiState by usMainMapViewModel.publicUiState.collectAsStateWithLifecycle()
    // dataSources is read as a plain property, not collected. Its members are handed one by one to
    // AreaCallback below.
    val dataSources = usMainMapViewModel.dataSources

    // Observe flows and forward them
    processMoveToPositionRequest(
        moveToPositionRequest,
        usMainMapViewModel.moveCameraCenter,
    )

    // The callback reference is remembered against the callbacks object, so the same function
    // instance is passed on every recomposition until a new callbacks object arrives.
    processCameraStateUpdates(
        usMainMapViewModel.cameraStateUpdates,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCameraStateUpdate
        },
    )

    // This call sits before the mapStyle check, so the view-model streams stay forwarded while the
    // loading indicator shows as well as once the map is shown.
    ExposeFlows(usMainMapViewModel, usMapWithButtonsCallbacks)

    // An empty map style means the map is still loading
    if (publicUiState.mapStyle.isEmpty()) {
        // Loading branch: the caller's modifier sizes the box and the indicator is centred in it.
        Box(
            modifier,
            contentAlignment = Alignment.Center,
        ) {
            indicator()
        }
    } else {
        // Box children stack in order, with later ones on top: the map from AreaCallback at the
        // bottom, then MapControls, then UsMapContent.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // onMapLoaded, onEvent and the exception handler are remembered keyed on the view
            // model, so AreaCallback keeps the same lambdas until the view model changes.
            // parkingAreaMapViewModel is passed as null.
            AreaCallback(
                eventChannel = dataSources.eventChannel,
                onMapLoaded = remember(usMainMapViewModel) { usMainMapViewModel::onMapLoaded },
                modifier = Modifier.fillMaxSize(),
                parkingAreaMapViewModel = null,
                requests = dataSources.requests,
                notifier = dataSources.notifier,
                repository = dataSources.repository,
                settings = dataSources.settings,
                session = dataSources.session,
                onEvent = remember(usMainMapViewModel) { { event -> usMainMapViewModel.onEvent(event) } },
                handleExceptionOverride = remember(usMainMapViewModel) {
                    { usMainMapViewModel.handleCoroutineExceptionAndReturnBooleanTrue() }
                },
            )

            // Contains top row buttons
            val topRowModifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .topBarPadding()

            // topRowModifier spans the full width and is aligned to the top centre below the top
            // bar padding. The map-button lambda is remembered so it stays the same instance
            // across recompositions.
            MapControls(
                showMapControls,
                remember(usMapWithButtonsCallbacks) { { usMapWithButtonsCallbacks.onMapButtonClicked() } },
                onMenuClick,
                remember(usMapWithButtonsCallbacks, usMainMapViewModel) {
                    // Rebuilt only when either the callbacks object or the view model changes.
                    MoveToUserLocationAction(usMapWithButtonsCallbacks, usMainMapViewModel)
                },
                onTopComponentHeightChange,
                topRowModifier,
                topScreenContent,
            )

            // amountOfAreasShown adds up the list sizes per feature type, and a null
            // featuresByType gives 0. For example, 3 parking areas plus 2 zones gives 5. The sum
            // is recomputed on every recomposition.
            UsMapContent(
                usMapScreenState = usMapScreenState,
                usMapWithButtonsCallbacks = usMapWithButtonsCallbacks,
                statisticsProvider = statisticsProvider,
                amountOfAreasShown = usMainMapViewModel.mapFeaturesRequester.requester().mapFeatures.value
                    .featuresByType?.values?.asSequence()?.map { it.size }?.sum() ?: 0,
                onAreasShownClick = remember(usMapWithButtonsCallbacks, usMainMapViewModel) {
                    // Same keys as the move-to-location action, so both actions are rebuilt
                    // together.
                    ScreenActions(usMapWithButtonsCallbacks, usMainMapViewModel)
                },
                reportIncorrectAreaIntent = reportIncorrectAreaIntent,
                premiumFilterClicked = premiumFilterClicked,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Pairs each view-model stream with one callback member, always remembering the reference against
 * the callbacks object. A new stream is forwarded by adding another pair in the same form.
 */
@Composable
fun ExposeFlows(
    usMainMapViewModel: UsMainMapViewModel,
    usMapWithButtonsCallbacks: UsMapWithButtonsCallbacks,
) {
    exposeSelectedFeature(
        usMainMapViewModel.selectedFeature,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onSelectedFeatureChange
        },
    )
    exposeVisibleParkingAreas(
        usMainMapViewModel.parkingAreasOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onVisibleParkingAreasChange
        },
    )
    exposeUserLocation(
        usMainMapViewModel.userLocation,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onLocationChange
        },
    )
    exposeUserActions(
        usMainMapViewModel.onUserAction,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onUserAction
        },
    )
    exposeClickedMapFeatures(
        usMainMapViewModel.clickedMapFeatures,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onClickedMapFeatureChange
        },
    )
    exposeSuperZoneMapFeatures(
        usMainMapViewModel.superZonesOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onSuperZoneMapFeaturesChange
        },
    )
    // moveCameraCenter is the same stream that processMoveToPositionRequest feeds from outside, so
    // camera moves from those requests also reach onCameraAutomaticallyMovedUpdate.
    exposeCameraAutomaticallyMoved(
        usMainMapViewModel.moveCameraCenter,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCameraAutomaticallyMovedUpdate
        },
    )
    exposeCountryOnScreenUpdates(
        usMainMapViewModel.countryOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCountryChange
        },
    )
}
