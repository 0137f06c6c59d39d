/*
 * Loads the selected parking area for the multi-type screen and publishes it as a read-only state
 * stream. At construction it takes the area from the event handler and fails at once if none is
 * set. It then records a screen-seen analytics event and asks the repository for the area without
 * forcing a refresh. A loaded area fills the state, while a missing one only marks the list as
 * failed.
 */
package net.quarotro.android.parking.flows.multitype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.multitype.models.MultiTypeParkingListState
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AnalyticsEventSource
import unnamed.MultiTypeParkingScreenState
import unnamed.ParkingAlternativeScreenSeenEvent
import unnamed.toParkingAreaEntity
import unnamed.ParkingAreaRepository
import unnamed.ParkingEventHandler

class MultiTypeParkingFlowViewModel(
    argProvider: ParkingEventHandler,
    private val parkingAreaRepo: ParkingAreaRepository,
    val analytics: AnalyticsEventSource,
    internal val flowTypeChooser: FlowTypeChooser,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException with this message when selectedAreaDetails is
     * null, so no view model exists without an area.
     */
    internal val selectedArea = requireNotNull(
        argProvider.selectedAreaDetails
    ) { "Parking area id is not set" }

    private val _state = MutableStateFlow(
        MultiTypeParkingScreenState()
    )
    val state: StateFlow<MultiTypeParkingScreenState> = _state
        .asStateFlow()

    init {
        // Both steps run in one coroutine on viewModelScope, so the analytics event is issued
        // before the area request and both are cancelled when the view model is cleared.
        viewModelScope.launch {
            analytics.recorder.record(
                ParkingAlternativeScreenSeenEvent(
                    selectedArea.areaId,
                    ParkingAlternativeScreenSeenEvent.AlternativeType.MultiType.MULTI_TYPE,
                    permitFilteringEnabled = false
                )
            )

            parkingAreaRepo.refreshParkingArea(
                areaId = selectedArea.areaId,
                force = false
            ).getParkingAreaOrNull()
                ?.run {
                    // Null and empty type lists are treated alike: an area with no types still
                    // fills its data, but the list state becomes ERROR instead of IDLE.
                    val isMultiTypeAvailable = !parkingTypes.isNullOrEmpty()

                    _state.update {
                        // These arguments are positional, so they bind to the first five
                        // properties of MultiTypeParkingScreenState in declaration order;
                        // reordering those properties would silently swap values.
                        it.copy(
                            this.toParkingAreaEntity(),
                            parkingTypes.orEmpty(),
                            MultiTypeParkingListState.IDLE.takeIf { isMultiTypeAvailable }
                                ?: MultiTypeParkingListState.ERROR,
                            anprManualStartAllowed,
                            areaCountryCode.equals("NL", ignoreCase = true)
                        )
                    }
                }
                ?: {
                    // The area could not be loaded: keep the current data and flag the list as failed.
                    _state.update {
                        it.copy(areaListState = MultiTypeParkingListState.ERROR)
                    }
                }()
        }
    }
}
