package net.quarotro.android.usmap.viewmodel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.usmap.viewmodel.features.selection.AutoAreaSelection
import net.quarotro.android.usmap.viewmodel.features.selection.DeselectZoneOnActions
import net.quarotro.android.usmap.viewmodel.features.selection.MoveCameraOnClusterClick
import net.quarotro.android.usmap.viewmodel.features.selection.SelectAndMoveToClickedParkingArea
import net.quarotro.android.usmap.viewmodel.lifecycle.UserLocationListener
import net.quarotro.android.usmap.viewmodel.lifecycle.listenForForegroundChanges
import net.quarotro.android.usmap.viewmodel.style.USStyleLoader

import unnamed.AnalyticsConsumerHolder
import androidx.lifecycle.ViewModel
import unnamed.CameraController
import unnamed.ChargingDataSources
import unnamed.CountryOnScreen
import unnamed.DestinationLocator
import unnamed.FeaturesOnScreen
import unnamed.LocationPermissionHandler
import unnamed.MapLoadSucceededEvent
import unnamed.NavigationStateProvider
import unnamed.ParkingAreasOnScreen
import unnamed.ScreenStateHolder
import unnamed.SuperZonesOnScreen
import unnamed.OnUserActionsHook
import unnamed.StateFlowProvider
import unnamed.UserLocationDependencies
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import unnamed.ForegroundStateSource
import unnamed.UsMainMapState

class UsMainMapViewModel(
    private val mapBoxListeners: ChargingDataSources,
    val selectedFeature: ScreenStateHolder,
    val userLocation: ForegroundStateSource,
    val parkingAreasOnScreen: ParkingAreasOnScreen,
    val cameraStateUpdates: StateFlowProvider,
    val superZonesOnScreen: SuperZonesOnScreen,
    val onUserAction: OnUserActionsHook,
    val moveCameraCenter: DestinationLocator,
    val clickedMapFeatures: NavigationStateProvider,
    val countryOnScreen: CountryOnScreen,
    private val usDeviceLocationHandler: CameraController,
    autoAreaSelection: AutoAreaSelection,
    private val styleLoader: USStyleLoader,
    selectAndMoveToClickedParkingArea: SelectAndMoveToClickedParkingArea,
    moveCameraOnClusterClick: MoveCameraOnClusterClick,
    deselectZoneOnActions: DeselectZoneOnActions,
    moveCameraOnForeground: UserLocationDependencies,
    userLocationCache: UserLocationListener,
    val featuresOnScreen: FeaturesOnScreen,
    val locationPermissionsNotifications: LocationPermissionHandler,
    private val mapTracker: AnalyticsConsumerHolder,
) : ViewModel() {

    /**
     * UI state for main content (loading, style URL).
     */
    private val _uiState = MutableStateFlow(
        UsMainMapState(
            isMapLoaded = false,
            mapStyleUrl = "",
        )
    )
    /**
     * Exposed read-only, so updates go only through _uiState inside this view model.
     */
    val uiState: StateFlow<UsMainMapState> = _uiState

    init {
        // Loads the style URL off the constructor. Until the launched load completes, mapStyleUrl
        // stays the empty string it was created with.
        viewModelScope.launch {
            val resolvedStyleUrl = styleLoader.fetchMapStyle()
            _uiState.update { state ->
                state.copy(mapStyleUrl = resolvedStyleUrl)
            }
        }
        // Each feature is started on viewModelScope, so all of these listeners stop when the view
        // model is cleared.
        autoAreaSelection.listenForAutoSelection(viewModelScope)
        selectAndMoveToClickedParkingArea.startListening(viewModelScope)
        deselectZoneOnActions.listenForDeselectZonesOnAction(viewModelScope)
        // flatMapLatest drops the previous foreground listener each time the
        // DisableEnhancedLocation flag changes, so only one listener, built with the current flag
        // value, is active at a time.
        moveCameraOnForeground.configBehavior
            .observeFlag(CoreFeatureFlags.DisableEnhancedLocation)
            .flatMapLatest { enhancedLocationDisabled ->
                listenForForegroundChanges(moveCameraOnForeground, enhancedLocationDisabled)
            }
            .launchIn(viewModelScope)

        userLocationCache.startListening(viewModelScope)
        moveCameraOnClusterClick.startListening(viewModelScope)
    }

    fun flyToUserLocation() {
        viewModelScope.launch {
            // The launch is needed because zoomToDevicePosition is called from a coroutine; the fixed
            // target zoom is 18.0.
            usDeviceLocationHandler.zoomToDevicePosition(18.0)
        }
    }

    fun enableLocationProvider() {
        // Reads mapStyleUrl at call time, so calling this before the init load finishes passes
        // whatever value the state holds then, possibly the initial empty string.
        styleLoader.loadStyle(_uiState.value.mapStyleUrl)
        viewModelScope.launch {
            usDeviceLocationHandler.setLocationProvider()
        }
    }

    fun onLocationPermissionsChanged() {
        // Records the map-load analytics event before the camera branch below, once per call.
        mapTracker.analyticsRecorder.track(MapLoadSucceededEvent())
        _uiState.update { state ->
            state.copy(isMapLoaded = true)
        }

        // When location permission is still needed or permanently denied, the camera fits the
        // user-location bounds instead of flying to the user. Any other state falls through to
        // flyToUserLocation.
        when (locationPermissionsNotifications.locationState.value) {
            LocationsPermission.FINE_PERMANENT_DENIED,
            LocationsPermission.FINE_REQUIRED_WITH_RATIONALE,
            LocationsPermission.ALL_REQUIRED_WITH_RATIONALE,
            LocationsPermission.FINE_REQUIRED,
            LocationsPermission.ALL_REQUIRED,
            -> viewModelScope.launch {
                usDeviceLocationHandler.zoomToUserLocationBounds()
            }

            else -> {
                flyToUserLocation()
            }
        }
    }
}
