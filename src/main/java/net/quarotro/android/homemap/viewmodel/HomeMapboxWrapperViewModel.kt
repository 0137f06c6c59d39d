/*
 * Keeps the home map screen's state in one MainContainerState flow and feeds it from several
 * sources. The init blocks start three tasks in viewModelScope: one collects shared-location
 * emissions, one copies the blocking-loading flag into state, and one runs once after loading ends
 * to close search and menu and, unless a deep link was saved, point at an ongoing parking. The
 * callback methods either write one-shot SingleEvent values into state or launch coroutines.
 * Blocking loading is switched through showBlockingLoadingHandler and reaches state only through
 * the mirroring collector.
 */
package net.quarotro.android.homemap.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.laimiux.lce.UC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.homemap.ui.MenuCommands
import net.quarotro.android.parking.flows.common.activesessions.OngoingParkingSessionType
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher
import net.quarotro.android.parkingarearepo.ParkingAreaResult
import unnamed.Coordinates
import androidx.lifecycle.ViewModel
import unnamed.ChargingRepo
import unnamed.HomeMapboxCallbacks
import unnamed.LocationSessionDependencies
import unnamed.MainContainerState
import unnamed.MenuTrackingDependencies
import unnamed.OngoingParkingServiceTracker
import unnamed.ParkingAreaRepository
import unnamed.PurchaseOrderRepository
import unnamed.SessionStateProvider
import unnamed.SingleEvent
import unnamed.SoeHolder
import unnamed.TapEventKey
import unnamed.sessionType

class HomeMapboxWrapperViewModel(
    val tracking: MenuTrackingDependencies,
    private val shareWithGoogleHandler: SessionStateProvider,
    legacySupport: LocationSessionDependencies,
    val lastKnownMapPositionMutator: SoeHolder,
    private val mopHelper: AddMopHelperImpl,
    private val sharedViewModelScope: CoroutineScope,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val parkingAreaRepo: ParkingAreaRepository,
    private val chargingRepo: ChargingRepo,
    val showBlockingLoadingHandler: ShowBlockingLoadingHandlerImpl,
    private val ongoingParkingServiceTracker: OngoingParkingServiceTracker,
    private val parkingFlowLauncher: ParkingFlowLauncher,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), HomeMapboxCallbacks {

    /**
     * The first state takes the handler's current loading value, and initial recenter mode is off
     * while a share session is active.
     */
    private val mutableState = MutableStateFlow(
        MainContainerState(
            showBlockingLoading = showBlockingLoadingHandler.showBlockingLoading.value,
            enableInitialRecenterMode = !shareWithGoogleHandler.isSessionActive(),
            activateSearch = null,
            activateMenu = null,
            focusOnPoint = null,
            showOngoingParkingOrActiveSessions = null,
        ),
    )
    val state = mutableState.asStateFlow()

    // the shared scope is cancelled together with the view model scope
    init {
        viewModelScope.awaitCancellation {
            sharedViewModelScope.cancel()
        }
    }

    init {
        legacySupport.publishLastKnowDevicePosition(viewModelScope)

        shareWithGoogleHandler.locationFlow()
            .onEach { proceedShareFromGoogleMaps(it) }
            .launchIn(viewModelScope)

        // Every loading emission is copied into state, and this is what lets the one-shot
        // coroutine below see the flag drop.
        showBlockingLoadingHandler.showBlockingLoading
            .onEach { showLoading ->
                mutableState.update { currentState ->
                    currentState.copy(showBlockingLoading = showLoading)
                }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Suspends until a state with showBlockingLoading false is seen. If the initial state
            // already has it false, it resumes at once, and the block runs only once.
            mutableState.first { !it.showBlockingLoading }
            hideBlockingLoading()

            val isDeepLinkflag =
                savedStateHandle.get<Boolean>("is_deep_link_flag") == true
            if (!isDeepLinkflag) {
                // Reads a snapshot of the repository at this moment, and sessions of any other
                // type are ignored.
                val ongoingParkingsList =
                    ongoingParkingRepo.state.value.filter { parking ->
                        when (parking.sessionType) {
                            OngoingParkingSessionType.ANPR,
                            OngoingParkingSessionType.CHARGING,
                            OngoingParkingSessionType.SET_END_TIME,
                            -> true

                            else -> false
                        }
                    }

                if (ongoingParkingsList.isNotEmpty()) {
                    // Only the first match is used, so for a list of ANPR id 5 and CHARGING id 9
                    // the event carries 5.
                    val parkingId = ongoingParkingsList.first().parkingId
                    mutableState.update { currentState ->
                        currentState.copy(showOngoingParkingOrActiveSessions = SingleEvent(parkingId))
                    }
                }
            }
        }
    }

    /**
     * Emits one-shot events that close search and deactivate the menu, and leaves
     * showBlockingLoading unchanged.
     */
    private fun hideBlockingLoading() {
        mutableState.update {
            it.copy(
                activateSearch = SingleEvent(false),
                activateMenu = SingleEvent(MenuCommands.DEACTIVATE),
            )
        }
    }

    /**
     * Returns (chargingAreaId, true) only for a multi-choice EVC area whose charging lookup
     * succeeds, and (null, null) when the refresh does not give Data. Otherwise it returns (null,
     * isMultiChoice): a multi-choice EVC area whose charging lookup fails gives (null, true), and
     * a non-multi-choice area gives (null, false).
     */
    suspend fun checkEvcMultiChoiceAreaConfiguration(areaId: Long): Pair<Long?, Boolean?> {
        val isMultiChoice: Boolean?
        val parkingAreaResult = parkingAreaRepo.refreshParkingArea(areaId, false)
        when (parkingAreaResult) {
            is ParkingAreaResult.Data -> {
                isMultiChoice = parkingAreaResult.parkingArea.isMultiChoice
                if (isMultiChoice == true && parkingAreaResult.parkingArea.isEvc) {
                    val chargingResult = chargingRepo.getChargingAreaFromMultiChoice(areaId)
                    if (chargingResult is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
                        return chargingResult.data.chargingAreaId to true
                    }
                }
            }

            else -> {
                return null to null
            }
        }
        return null to isMultiChoice
    }

    fun addMop() {
        viewModelScope.launch { mopHelper.onAddMop() }
    }

    override fun selectOngoingParking(parkingId: Long?, isManualClick: Boolean) {
        // The tap is tracked only for manual clicks, while programmatic selection still updates
        // state.
        if (isManualClick) {
            ongoingParkingServiceTracker.analytics
                .track(TapEventKey(1))
        }
        // A null or unknown id finds no parking, so the event carries 0L.
        val parking = ongoingParkingRepo.state.value
            .firstOrNull { it.parkingId == parkingId }

        mutableState.update {
            it.copy(showOngoingParkingOrActiveSessions = SingleEvent(parking?.parkingId ?: 0L))
        }
    }

    override fun launchParkingFlow(parkingId: Long) {
        viewModelScope.launch {
            // The finally block clears blocking loading even when startParking throws or the
            // coroutine is cancelled.
            try {
                showBlockingLoadingHandler.setBlockingLoading(true)
                parkingFlowLauncher.startParking(parkingId, ParkingFlowLauncher.From.Deeplink)
            } finally {
                showBlockingLoadingHandler.setBlockingLoading(false)
            }
        }
    }

    override fun openParkingFlow(parkingId: Long) {
        launchParkingFlow(parkingId)
    }

    /**
     * Overwrites only the menu event with DEACTIVATE and leaves the other events untouched.
     */
    override fun clearMenuCommands() {
        mutableState.update { state ->
            state.copy(
                activateMenu = SingleEvent(MenuCommands.DEACTIVATE),
            )
        }
    }

    private fun proceedShareFromGoogleMaps(value: UC<SingleEvent<Coordinates>>?) {
        // Ongoing loading is reset on every emission, including null, so it stays set only after a
        // Loading emission.
        showBlockingLoadingHandler.resetOngoingLoading()
        value?.let {
            when (val displayValue = it) {
                is UC.Loading -> {
                    showBlockingLoadingHandler.setOngoingLoading()
                }

                is UC.Content -> {
                    val adrSearchResult =
                        displayValue.value.consume()
                    adrSearchResult?.let {
                        mutableState.update { oldState ->
                            oldState.copy(focusOnPoint = SingleEvent(adrSearchResult))
                        }
                        hideBlockingLoading()
                    }
                }

                else -> {
                    // Any other UC state throws inside onEach, which ends the location collection
                    // started in init.
                    throw IllegalStateException("this should not happen: $displayValue")
                }
            }
        }
    }
}
