/*
 * UsMapWithButtons reads the view model's UI state and connects the view model's flows to the
 * caller's callbacks before it decides what to draw. A move-to-position event goes to the view
 * model's camera-center object, and camera state updates go to onCameraStateChanged. ExposeFlows
 * pairs eight more view model flows with their callbacks. Because all of this runs before the
 * loading check, the wiring exists even while only the indicator is shown. Once the map style is
 * known, one Box stacks the map, the top-row controls and the content overlay, and the map reports
 * its events back to the view model's listener objects.
 */
package net.quarotro.android.usmap.ui

import androidx.compose.ui.geometry.Rect
import net.quarotro.android.mapcommoncomponents.common.extensions.toScreenBox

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
import unnamed.ClickAction3
import unnamed.MapControls
import unnamed.MoveToPositionRequest
import unnamed.ScreenState
import unnamed.SingleEvent
import unnamed.SnapshotSource
import unnamed.UsMapScaffoldCallbacks
import unnamed.UsMapScreen
import unnamed.UsMapWithButtonsCallbacks
import unnamed.topBarPadding

// Written from the compiled lambdas of the current body (unnamed/UsMapLambda2.java is its restart lambda; the map view's
// recreation DispatchingLambda4 kind 4, the map-loaded LocationPermissionsChangedForwarder, the recenter and zoom-in
// FlyToUserLocationForwarder / ClickAction3 kind 1, the callbacks' references the forwarders); the first commit's body of
// another version stands in src/outside as UsMapWithButtonsKt.2.kt.
/**
 * Composable which shows the US map with its controls, or a loading indicator while the map is not ready
 */
@Composable
fun UsMapWithButtons(
    usMapScreenState: ScreenState,
    showMapControls: Boolean,
    usMapWithButtonsCallbacks: UsMapScaffoldCallbacks,
    statisticsProvider: SnapshotSource,
    reportIncorrectAreaIntent: SingleEvent<*>?,
    premiumFilterClicked: SingleEvent<*>?,
    moveToPositionRequest: SingleEvent<MoveToPositionRequest>?,
    topScreenContent: @Composable () -> Unit,
    // Controls
    onMenuClick: () -> Unit,
    onTopComponentHeightChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    usMainMapViewModel: UsMainMapViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops reading uiState while the screen is below the started
    // state, so the loading check below only reacts to updates seen while visible.
    val uiState by usMainMapViewModel.uiState.collectAsStateWithLifecycle()
    // The listener holder's members are passed to UsMainMap as its event handlers, so map events
    // flow into the view model rather than into this composable.
    val dataSources = usMainMapViewModel.mapBoxListeners

    // Observe flows and forward them
    processMoveToPositionRequest(
        moveToPositionRequest,
        usMainMapViewModel.moveCameraCenter,
    )

    // The remember is keyed on the callbacks object, so the bound reference stays the same
    // instance across recompositions and is rebuilt only when a different callbacks object
    // arrives.
    processCameraStateUpdates(
        usMainMapViewModel.cameraStateUpdates,
        remember(usMapWithButtonsCallbacks) {
            // The bound reference captures the callbacks instance that was current when remember
            // last ran.
            usMapWithButtonsCallbacks::onCameraStateChanged
        },
    )

    // ExposeFlows expects UsMapWithButtonsCallbacks, so this call compiles only because the
    // scaffold callbacks type is a subtype of it.
    ExposeFlows(usMainMapViewModel, usMapWithButtonsCallbacks)

    // An empty map style means the map is still loading
    if (uiState.mapStyleUrl.isEmpty()) {
        // The loading branch reuses the caller's modifier, so the indicator occupies the same
        // bounds the map will take.
        Box(
            modifier,
            contentAlignment = Alignment.Center,
        ) {
            // The indicator is centred by the Box's contentAlignment.
            indicator()
        }
    } else {
        // Children are drawn in order, so the map is at the bottom, the controls sit above it and
        // the content overlay is on top.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // The recreate handler ignores its argument and re-enables the location provider. The
            // load handler is built once per view model instance.
            UsMainMap(
                mapTasks = dataSources.eventChannel,
                onMapViewRecreate = remember(usMainMapViewModel) { { _ -> usMainMapViewModel.enableLocationProvider() } },
                onMapLoad = remember(usMainMapViewModel) { LocationPermissionsChangedForwarder(usMainMapViewModel) },
                modifier = Modifier.fillMaxSize(),
                onMapClick = dataSources.requests,
                onCameraChanged = dataSources.notifier,
                onMapIdle = dataSources.repository,
                // The map's size is its screen box, which the features-on-screen query reads (the connector's settings).
                onCameraMoved = remember(dataSources) {
                    { size -> dataSources.settings(Rect(0f, 0f, size.width.toFloat(), size.height.toFloat()).toScreenBox()) }
                },
                onMapTap = dataSources.session,
            )

            // Contains top row buttons
            val topRowModifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .topBarPadding()

            // Arguments are positional: visibility flag, map-button click, menu click, a forwarder
            // built from the view model, height callback, row modifier and the top content slot.
            MapControls(
                showMapControls,
                remember(usMapWithButtonsCallbacks) { { usMapWithButtonsCallbacks.onMapButtonClicked() } },
                onMenuClick,
                remember(usMainMapViewModel) { FlyToUserLocationForwarder(usMainMapViewModel) },
                onTopComponentHeightChange,
                topRowModifier,
                topScreenContent,
            )

            // The count adds up the list sizes across every feature type. For example, types
            // holding 3 and 2 features give 5. A null featuresByType map gives 0.
            UsMapScreen.UsMapContent(
                usMapScreenState,
                usMapWithButtonsCallbacks,
                statisticsProvider,
                usMainMapViewModel.featuresOnScreen.getState().value
                    .featuresByType?.values?.asSequence()?.map { it.size }?.sum() ?: 0,
                // The zoom-in tap is tracked on the screen's tracker before the map flies to the user.
                remember(usMapWithButtonsCallbacks, usMainMapViewModel) {
                    // The action is created once per pair of callbacks and view model, and is
                    // rebuilt only when either one changes.
                    @Suppress("UNCHECKED_CAST")
                    (ClickAction3(1, usMapWithButtonsCallbacks, usMainMapViewModel) as () -> Unit)
                },
                reportIncorrectAreaIntent,
                premiumFilterClicked,
                Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * Makes one expose call per view model flow, eight in all. Each call is handed a remembered bound
 * callback reference keyed on the callbacks object.
 */
@Composable
fun ExposeFlows(
    usMainMapViewModel: UsMainMapViewModel,
    usMapWithButtonsCallbacks: UsMapWithButtonsCallbacks,
) {
    // The selected feature is reported through onParkingAreaSelected.
    exposeSelectedFeature(
        usMainMapViewModel.selectedFeature,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onParkingAreaSelected
        },
    )
    // Parking areas currently on screen go to onParkingAreasChanged.
    exposeVisibleParkingAreas(
        usMainMapViewModel.parkingAreasOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onParkingAreasChanged
        },
    )
    // Location updates go straight to onUserLocationChanged.
    exposeUserLocation(
        usMainMapViewModel.userLocation,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onUserLocationChanged
        },
    )
    // User actions are reported through onCameraChanged, not through a callback named for actions.
    exposeUserActions(
        usMainMapViewModel.onUserAction,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCameraChanged
        },
    )
    // Clicked map features go to onMapClicked.
    exposeClickedMapFeatures(
        usMainMapViewModel.clickedMapFeatures,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onMapClicked
        },
    )
    // Super zones currently on screen go to onSuperZonesChanged.
    exposeSuperZoneMapFeatures(
        usMainMapViewModel.superZonesOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onSuperZonesChanged
        },
    )
    // This is the same moveCameraCenter object that UsMapWithButtons passes to
    // processMoveToPositionRequest.
    exposeCameraAutomaticallyMoved(
        usMainMapViewModel.moveCameraCenter,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCameraMovementChanged
        },
    )
    // Country-on-screen updates go to onCountryChanged.
    exposeCountryOnScreenUpdates(
        usMainMapViewModel.countryOnScreen,
        remember(usMapWithButtonsCallbacks) {
            usMapWithButtonsCallbacks::onCountryChanged
        },
    )
}
