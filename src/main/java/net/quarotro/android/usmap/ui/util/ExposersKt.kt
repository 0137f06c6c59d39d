/*
 * Bridges map data sources into Compose by turning each source's flow into plain callback
 * invocations. Every expose and camera-state function starts a LaunchedEffect keyed on its source
 * object, collects one flow and passes each emitted value to the caller's lambda. The two
 * list-based sources convert each emission to an ImmutableList first. processMoveToPositionRequest
 * is the exception: it runs its handler directly during composition rather than in a
 * LaunchedEffect. The functions share no state, and each can be called on its own in any order.
 */
package net.quarotro.android.usmap.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mapbox.maps.CameraState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.map
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.CameraMovementState
import unnamed.CameraEvent
import unnamed.ClickedMapFeatures
import unnamed.CountryMapFeature
import unnamed.CountryOnScreen
import unnamed.DestinationLocator
import unnamed.ForegroundStateSource
import unnamed.MoveToPositionRequest
import unnamed.NavigationStateProvider
import unnamed.ParkingAreasOnScreen
import unnamed.ScreenStateHolder
import unnamed.SelectedParkingAreaFeature
import unnamed.OnUserActionsHook
import unnamed.StateFlowProvider
import unnamed.SingleEvent
import unnamed.SuperZonesOnScreen
import unnamed.UserLocationModel
import kotlinx.collections.immutable.toImmutableList
import unnamed.toPoint

@Composable
fun exposeVisibleParkingAreas(
    parkingAreasOnScreen: ParkingAreasOnScreen,
    onParkingAreasChange: (ImmutableList<ParkingAreaMapFeature>?) -> Unit,
) {
    // The effect is keyed on the source instance. If recomposition passes the same instance, the
    // existing collector keeps running. If it passes a different one, the old collection is
    // cancelled and a new one starts.
    LaunchedEffect(parkingAreasOnScreen) {
        parkingAreasOnScreen.flow()
            .map {
                // A null emission stays null rather than becoming an empty list. A non-null list
                // is copied into an ImmutableList, so the callback always receives the immutable
                // type.
                it?.toImmutableList()
            }
            .collect { onParkingAreasChange(it) }
    }
}

@Composable
fun exposeUserLocation(
    userLocationListener: ForegroundStateSource,
    onLocationChange: (UserLocationModel?) -> Unit,
) {
    LaunchedEffect(userLocationListener) {
        userLocationListener.locations
            .collect { onLocationChange(it) }
    }
}

@Composable
fun exposeUserActions(
    userActions: OnUserActionsHook,
    onUserAction: (CameraEvent) -> Unit,
) {
    LaunchedEffect(userActions) {
        // The hook is invoked as a function to get the flow, so it is called again each time the
        // effect restarts for a new key.
        userActions()
            .collect { onUserAction(it) }
    }
}

@Composable
fun exposeSelectedFeature(
    selectedFeature: ScreenStateHolder,
    onSelectedFeatureChange: (SelectedParkingAreaFeature?) -> Unit,
) {
    LaunchedEffect(selectedFeature) {
        selectedFeature.uiState
            .collect { onSelectedFeatureChange(it) }
    }
}

@Composable
fun exposeCameraAutomaticallyMoved(
    moveCameraCenter: DestinationLocator,
    onCameraAutomaticallyMove: (CameraMovementState?) -> Unit,
) {
    LaunchedEffect(moveCameraCenter) {
        moveCameraCenter.getDestinationState()
            .collect { onCameraAutomaticallyMove(it) }
    }
}

@Composable
fun exposeClickedMapFeatures(
    clickedFeatures: NavigationStateProvider,
    onMapFeatureClick: (ClickedMapFeatures?) -> Unit,
) {
    LaunchedEffect(clickedFeatures) {
        clickedFeatures.observeClickedFeatures()
            .collect { onMapFeatureClick(it) }
    }
}

@Composable
fun exposeSuperZoneMapFeatures(
    superZonesOnScreen: SuperZonesOnScreen,
    onSuperZoneMapFeaturesChange: (ImmutableList<SuperZoneMapFeature>?) -> Unit,
) {
    LaunchedEffect(superZonesOnScreen) {
        superZonesOnScreen.state
            .map {
                // Same null-preserving conversion as for parking areas, applied to the state value
                // rather than a flow() call.
                it?.toImmutableList()
            }
            .collect { onSuperZoneMapFeaturesChange(it) }
    }
}

@Composable
fun exposeCountryOnScreenUpdates(
    countryOnScreen: CountryOnScreen,
    onCountryUpdate: (CountryMapFeature?) -> Unit,
) {
    LaunchedEffect(countryOnScreen) {
        countryOnScreen.getCountryOnScreen()
            .collect { onCountryUpdate(it) }
    }
}

@Composable
fun processMoveToPositionRequest(
    moveRequest: SingleEvent<MoveToPositionRequest>?,
    moveCameraCenter: DestinationLocator,
) {
    // Moves the camera to the requested position, then notifies the requester.
    moveRequest.handleSingleEvent { request ->
        val point = request.position.toPoint()
        // This handler runs in the composable body, not inside a LaunchedEffect, so any work it
        // does happens during composition.
        val destinationType = request.destinationType
        // The zoom argument is the fixed literal 18.0 for every request. Only the point and the
        // destination type vary.
        moveCameraCenter.zoomToPoint(point, 18.0, destinationType)
        // The callback is invoked right after zoomToPoint returns, within the same handler block.
        request.onComplete.invoke()
    }
}

@Composable
fun processCameraStateUpdates(
    cameraStateUpdates: StateFlowProvider,
    onCameraStateUpdate: (CameraState?) -> Unit,
) {
    LaunchedEffect(cameraStateUpdates) {
        // Each emitted camera state, including null, is forwarded unchanged to the callback.
        cameraStateUpdates.stateFlow
            .collect { onCameraStateUpdate(it) }
    }
}
