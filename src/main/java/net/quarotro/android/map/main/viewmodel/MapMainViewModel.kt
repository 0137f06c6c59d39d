/*
 * Holds the main map screen's state and connects its helpers. Construction starts the listeners in
 * viewModelScope and ties the shared scope's lifetime to it. onMapViewRecreated then loads the
 * style, sets the location provider and flips the ready and recreated flags, which the read-only
 * flows publish. Other calls pass camera moves and feature-flag updates to injected helpers in
 * coroutines of viewModelScope.
 */
package net.quarotro.android.map.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.map.viewmodel.DisablePositionTracking
import net.quarotro.android.map.viewmodel.parkingareaupdates.MoveCenterToSelectedParkingArea
import net.quarotro.android.map.viewmodel.parkingareaupdates.MoveCenterToSelectedPoint
import net.quarotro.android.mapcommoncomponents.helper.filter.PersistOnFilterToggleUpdates
import net.quarotro.android.notifications.PushTokenHelper
import unnamed.AreaFilterUpdates
import androidx.lifecycle.ViewModel
import unnamed.ChargingDataSources
import unnamed.FeaturesUnderCenter
import unnamed.FilterToggle
import unnamed.FlowFactory
import unnamed.KeyValueStore
import unnamed.LocationTrackingController
import unnamed.MapStyleProvider
import unnamed.MapTracking
import unnamed.MoveCameraCenter
import unnamed.ParkingAreaClicked
import unnamed.AddressSearchResult
import unnamed.SharedFlowHolder
import unnamed.StateSource

class MapMainViewModel(
    private val centralPin: CentralPin,
    private val deviceLocationHandler: LocationTrackingController,
    val findButtonStates: FindButtonStatesImpl,
    private val moveCameraCenterSetter: MoveCameraCenter,
    private val parkingAreaClicked: ParkingAreaClicked,
    val featuresUnderCenter: FeaturesUnderCenter,
    private val drivingModeStates: FlowFactory,
    val mapBoxListeners: ChargingDataSources,
    private val mapDataLoading: StateSource,
    private val userActions: SharedFlowHolder,
    internal val tracking: MapTracking,
    private val configBehavior: KeyValueStore,
    val areaFilter: AreaFilterUpdates,
    persistOnFilterToggleUpdates: PersistOnFilterToggleUpdates,
    private val sharedScope: CoroutineScope,
    moveCenterToSelectedParkingArea: MoveCenterToSelectedParkingArea,
    private val styleHandler: StyleLoader2,
    moveCenterToSelectedPoint: MoveCenterToSelectedPoint,
    val filterToggle: FilterToggle,
    disablePositionTracking: DisablePositionTracking,
    private val pushTokenHelper: PushTokenHelper,
    private val configuration: MapStyleProvider
) : ViewModel() {

    /**
     * This is assigned from outside, and this class only stores it.
     */
    var mapboxMap: MapboxMap? = null

    private val mapReadyFlag = MutableStateFlow(false)
    val mapReadyFlow = mapReadyFlag.asStateFlow()

    /**
     * It starts true and only ever goes to false, in onMapViewRecreated. It never returns to true
     * within the same instance.
     */
    private val mapRecreatedFlag = MutableStateFlow(true)
    val mapRecreatedFlow = mapRecreatedFlag.asStateFlow()

    /**
     * The value is read once from the style provider at construction. Nothing here updates it
     * afterwards.
     */
    private val configValueFlag = MutableStateFlow(configuration.getMainMapStyleUrl())
    val configValueFlow = configValueFlag.asStateFlow()

    val mapEvcToggleEnabled = configBehavior.observeFlag(CoreFeatureFlags.MapEvcToggleEnabled)

    /**
     * Style loading and the location provider come before the flags, so mapReadyFlow turns true
     * only after both suspend calls return. If either call throws, neither flag changes.
     */
    suspend fun onMapViewRecreated(isFirstOpen: Boolean, wasParkingOrAreaOpen: Boolean) {
        styleHandler.loadStyle()
        deviceLocationHandler.doSetLocationProvider()
        mapReadyFlag.update { true }
        mapRecreatedFlag.update { false }

        // The camera is moved to the device only on the first open. The move is animated if a
        // parking or area view was open before, and it jumps otherwise. stop() is called on the
        // handler right after the move.
        if (isFirstOpen) {
            if (wasParkingOrAreaOpen) {
                deviceLocationHandler.flyToDevicePosition()
            } else {
                deviceLocationHandler.moveToDevicePosition()
            }
            deviceLocationHandler.stop()
        }
    }

    /**
     * Moves the map's centre to a requested position (the home's destination requests: a search
     * result's location), in viewModelScope, without waiting for the camera.
     */
    fun moveToPosition(position: AddressSearchResult) {
        viewModelScope.launch {
            moveCameraCenterSetter.emitLocation(position)
        }
    }

    /**
     * The update runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun sendRedesignFlagToGrid() {
        viewModelScope.launch {
            pushTokenHelper.updateGridFeatureFlags();
        }
    }

    init {
        // Cancel the shared scope once this view model's scope ends.
        viewModelScope.awaitCancellation(sharedScope::cancel)
        // The tap-to-move flag is read once. Exactly one of the two centre-moving listeners is
        // started for this instance, so a later change to the flag has no effect until a new view
        // model is created.
        if (configBehavior.hasFlag(CoreFeatureFlags.MainMapMoveToTapEnabled)) {
            moveCenterToSelectedPoint.startListening(viewModelScope)
        } else {
            moveCenterToSelectedParkingArea.startListening(viewModelScope)
        }

        persistOnFilterToggleUpdates.updateDefaultEvcFilter(viewModelScope)
        disablePositionTracking.disablePositionTrackingUponAnyUpdate(viewModelScope)
        persistOnFilterToggleUpdates.listenForFilterToggles(viewModelScope)
    }
}
