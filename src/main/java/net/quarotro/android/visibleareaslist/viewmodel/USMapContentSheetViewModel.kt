/*
 * Holds the state of a map bottom sheet that lists visible parking areas and decides which
 * message, if any, replaces the list. Three collectors started in init write into one
 * MutableStateFlow: location service and permission status, a derived content type with its
 * MessageViewState, and the list visibility flag from config. The derived message reacts to the
 * other fields, so any change to visible areas, zoom, super zones, location status or the
 * dismissed flag leads to a new choice. Separately, trackItemTappedEvent builds an analytics event
 * from a tapped feature, the first non-null device location and a usage snapshot.
 */
package net.quarotro.android.visibleareaslist.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.location.LocationsPermission
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.util.VisibleAreasListTitles

import unnamed.AnalyticsRecorderHolder
import androidx.lifecycle.ViewModel
import unnamed.DeviceLocationProvider
import unnamed.KeyValueStore
import kotlinx.collections.immutable.ImmutableList
import unnamed.LocationPermissionHandler
import unnamed.MessageViewState
import unnamed.ParkingAreaMapFeatureMapper
import kotlinx.collections.immutable.persistentListOf
import unnamed.SnapshotSource
import unnamed.StringResources
import unnamed.USMapContentSheetState
import unnamed.VisibleAreaListItemSelectedEvent
import unnamed.toPoint
import kotlinx.coroutines.flow.MutableStateFlow

class USMapContentSheetViewModel(
    internal val visibleAreasListParser: ParkingAreaMapFeatureMapper,
    private val configBehavior: KeyValueStore,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val locationPermissionsNotifications: LocationPermissionHandler,
    internal val usContentSheetTracker: AnalyticsRecorderHolder
) : ViewModel() {

    /**
     * Initial state assumes location is on and fully granted, with empty lists and zoom 18.0. The
     * message collector's first pass therefore finds no visible areas above zoom 16 and picks
     * NoAreasFound. The list stays hidden until the config flag emits.
     */
    internal val uiState = MutableStateFlow(
        USMapContentSheetState(
            title = VisibleAreasListTitles.SELECT_ZONES,
            titleText = StringResources.select_zone,
            isLocationEnabled = true,
            locationPermissionState = LocationsPermission.ALL_GRANTED,
            visibleAreas = persistentListOf(),
            superZonesOnScreen = persistentListOf(),
            position = USMapContentSheetAnchors.MEDIUM,
            messageViewState = MessageViewState(),
            zoom = 18.0,
            shouldShowVisibleAreasList = false,
            contentType = ContentType.List,
        )
    )
    /**
     * Exposes the same flow typed as StateFlow, so callers holding this property can only read it.
     */
    val uiStateFlow: StateFlow<USMapContentSheetState> = uiState

    init {
        // combine emits only after both sources have emitted at least once. After that, each
        // change from either source writes both fields in one update.
        combine(
            deviceLocationProvider.locationsServiceEnabled,
            locationPermissionsNotifications.locationState,
        ) { isLocationEnabled, locationPermissionState ->
            isLocationEnabled to locationPermissionState
        }.onEach { (isLocationEnabled, locationPermissionState) ->
            uiState.update {
                it.copy(
                    isLocationEnabled = isLocationEnabled,
                    locationPermissionState = locationPermissionState
                )
            }
        }.launchIn(viewModelScope)

        // Recompute the message only when one of the fields it depends on changes
        uiStateFlow.map { state ->
            state.visibleAreas to state.isLocationEnabled to state.locationPermissionState to
                    state.messageDismissed to state.zoom to state.superZonesOnScreen
        }.distinctUntilChanged().onEach {
            // Reads the whole current state instead of the mapped tuple. Writing messageViewState
            // and contentType back leaves the tuple unchanged, so distinctUntilChanged keeps this
            // update from retriggering the collector.
            val currentState = uiState.value
            // Branch order sets priority: a disabled system location beats permissions, which beat
            // zoom, super zones and empty results. For example, location off and not dismissed
            // yields SystemLocation even at zoom 10.
            val type = when {
                !currentState.isLocationEnabled && !currentState.messageDismissed -> {
                    ContentType.SystemLocation
                }

                // The inner else returns List directly, skipping the zoom, super zone and
                // empty-area checks, for any permission value not named below.
                currentState.locationPermissionState != LocationsPermission.ALL_GRANTED
                        && !currentState.messageDismissed -> when (currentState.locationPermissionState) {
                    LocationsPermission.ALL_REQUIRED,
                    LocationsPermission.ALL_PERMANENT_DENIED -> {
                        ContentType.LocationPermissions
                    }

                    LocationsPermission.FINE_REQUIRED,
                    LocationsPermission.FINE_REQUIRED_WITH_RATIONALE,
                    LocationsPermission.ALL_REQUIRED_WITH_RATIONALE,
                    LocationsPermission.FINE_PERMANENT_DENIED -> {
                        ContentType.PreciseLocationPermissions
                    }

                    else -> ContentType.List
                }

                // A zoom of exactly 16.0 gives ZoomIn, while 16.1 falls through to the super zone
                // check.
                currentState.zoom <= 16.0 -> ContentType.ZoomIn
                // Any super zone on screen takes precedence over both an empty and a filled
                // visibleAreas list.
                currentState.superZonesOnScreen.isNotEmpty() -> ContentType.TooManyZones
                currentState.visibleAreas.isEmpty() -> ContentType.NoAreasFound
                else -> ContentType.List
            }

            val messageViewState = when (type) {
                ContentType.List -> MessageViewState()

                ContentType.NoAreasFound -> MessageViewState(
                    title = StringResources.no_zones_found_title,
                    message = StringResources.no_zones_found_message,
                    actionButtonText = StringResources.search
                )

                // System location and general permission cases share one message with a dismiss
                // button. The button calls dismissMessage, which suppresses both cases on the next
                // recompute.
                ContentType.SystemLocation,
                ContentType.LocationPermissions -> MessageViewState(
                    title = StringResources.location_service_title,
                    message = StringResources.location_service_message,
                    actionButtonText = StringResources.go_to_settings,
                    dismissButtonText = StringResources.close,
                    dismissButtonTap = ::dismissMessage
                )

                // Only the permission cases carry a dismiss button; ZoomIn, TooManyZones and
                // NoAreasFound show an action button alone.
                ContentType.PreciseLocationPermissions -> MessageViewState(
                    title = StringResources.precise_location_service_title,
                    message = StringResources.precise_location_message,
                    actionButtonText = StringResources.go_to_settings,
                    dismissButtonText = StringResources.close,
                    dismissButtonTap = ::dismissMessage
                )

                ContentType.ZoomIn -> MessageViewState(
                    title = StringResources.zoom_in_title,
                    message = StringResources.zoom_in_subtitle,
                    actionButtonText = StringResources.zoom_in_button,
                )

                ContentType.TooManyZones -> MessageViewState(
                    title = StringResources.too_many_zones_title,
                    message = StringResources.too_many_zones_subtitle,
                    actionButtonText = StringResources.search,
                )
            }

            // Writes only the message and content type, leaving the fields this collector watches
            // untouched.
            uiState.update {
                it.copy(messageViewState = messageViewState, contentType = type)
            }
        }.launchIn(viewModelScope)

        // The flag's meaning is inverted: an emitted true sets shouldShowVisibleAreasList to
        // false.
        configBehavior.observeFlag(CoreFeatureFlags.HideVisibleAreasList)
            .onEach { hideVisibleAreasList ->
                uiState.update { it.copy(shouldShowVisibleAreasList = hideVisibleAreasList.not()) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The group and item indexes are passed through into the event's count fields as given. A null
     * features list ends the call without tracking.
     */
    fun trackItemTappedEvent(
        itemId: Long,
        groupIndex: Int,
        itemIndex: Int,
        features: ImmutableList<ParkingAreaMapFeature>?,
        userActionsStatisticProvider: SnapshotSource,
    ) {
        viewModelScope.launch {
            // singleOrNull yields null when no feature or more than one feature has this id. In
            // both cases no event is sent.
            val item = features?.singleOrNull { it.id == itemId }

            if (item == null) {
                return@launch
            }

            // first() suspends until the provider emits a non-null location. The coroutine waits
            // in viewModelScope and is cancelled with it.
            val lastAddress = deviceLocationProvider
                .locations
                .filterNotNull()
                .first()
            // The distance is measured from the tapped feature to that first location.
            val distance = item.calcDistanceTo(lastAddress.toPoint())

            // Pan, zoom and recenter counters come from this snapshot taken after the location
            // arrives.
            val stats = userActionsStatisticProvider.getSnapshot()
            // Every ParkingAreaType value is mapped to an event area type, and a null area type is
            // reported as OnStreet.
            val areaType = when (item.areaType) {
                ParkingAreaType.ON_STREET -> VisibleAreaListItemSelectedEvent.AreaType.OnStreet
                ParkingAreaType.OFF_STREET -> VisibleAreaListItemSelectedEvent.AreaType.OffStreet
                ParkingAreaType.GATED -> VisibleAreaListItemSelectedEvent.AreaType.Gated
                ParkingAreaType.SURFACE_LOT -> VisibleAreaListItemSelectedEvent.AreaType.SurfaceLot
                ParkingAreaType.UNDERGROUND_GARAGE -> VisibleAreaListItemSelectedEvent.AreaType.UndergroundGarage
                ParkingAreaType.ABOVE_GROUND_GARAGE -> VisibleAreaListItemSelectedEvent.AreaType.AboveGroundGarage
                ParkingAreaType.MOTOR_HOME_PARKING -> VisibleAreaListItemSelectedEvent.AreaType.MotorHomeParking
                ParkingAreaType.BOAT_PARKING -> VisibleAreaListItemSelectedEvent.AreaType.BoatParking
                ParkingAreaType.EVC -> VisibleAreaListItemSelectedEvent.AreaType.Evc
                ParkingAreaType.EVC_OFFLINE -> VisibleAreaListItemSelectedEvent.AreaType.EvcOffline
                ParkingAreaType.ADMINISTRATIVE -> VisibleAreaListItemSelectedEvent.AreaType.Administrative
                ParkingAreaType.QUICK_CARD_AREA -> VisibleAreaListItemSelectedEvent.AreaType.QuickCard
                ParkingAreaType.EVENT_PARKING_AREA -> VisibleAreaListItemSelectedEvent.AreaType.EventParking
                ParkingAreaType.CAMERA_PARK_AREA -> VisibleAreaListItemSelectedEvent.AreaType.CameraPark
                ParkingAreaType.TOLLING -> VisibleAreaListItemSelectedEvent.AreaType.Tolling
                ParkingAreaType.TAP_ACCESS -> VisibleAreaListItemSelectedEvent.AreaType.MotorHomeParking
                ParkingAreaType.UNKNOWN -> VisibleAreaListItemSelectedEvent.AreaType.EventParking
                null -> VisibleAreaListItemSelectedEvent.AreaType.OnStreet
            }


            // Int indexes and counters are widened to Long to match the event fields. The country
            // code is sent as its string form.
            val event = VisibleAreaListItemSelectedEvent(
                countOfDistinctParkingAreas = groupIndex.toLong(),
                countOfGeometriesVisible = itemIndex.toLong(),
                distance = distance,
                areaType = areaType,
                areaId = item.id,
                countryCode = item.countryCode.toString(),
                operatorId = item.parkingOperatorId,
                mapPanCount = stats.numberOfPanning.toLong(),
                mapZoomCount = stats.numberOfZooming.toLong(),
                mapRecenterCount = stats.numberOfRecenterButtonClicked.toLong()
            )
            usContentSheetTracker.analyticsRecorder.track(event)
        }
    }


    /**
     * Only moves the sheet anchor; the message collector ignores position, so this never
     * recomputes the content type.
     */
    fun setSheetAnchor(position: USMapContentSheetAnchors) =
        uiState.update { it.copy(position = position) }

    /**
     * Once set to true, the first two branches are skipped and the choice falls through to the
     * zoom checks. Nothing in this class sets the flag back to false.
     */
    private fun dismissMessage() {
        uiState.update {
            it.copy(messageDismissed = true)
        }
    }
}
