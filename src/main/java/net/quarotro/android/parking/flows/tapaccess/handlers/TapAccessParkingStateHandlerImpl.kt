/*
 * Runs the tap-access parking confirmation flow. It keeps a mutable screen state and shares a
 * derived copy in which every state change is enriched with freshly fetched garage info. When
 * parking is started it builds a request from the navigation arguments, the selected vehicle and
 * account, and the garage's entry door, then calls the repository. On success it attaches the
 * optional note, publishes a one-shot started event and marks the state Success. The router must
 * already hold the parking area and arguments before onStartParking runs, otherwise the start ends
 * as Failed.
 */
package net.quarotro.android.parking.flows.tapaccess.handlers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState.AvailableSpaceState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState.ConfirmButtonState
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState.StartParkingState
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkingarea.models.DoorType
import net.quarotro.android.parkingarea.models.ParkBeeDoor
import net.quarotro.android.tapaccessrepo.model.GarageInfoRequest
import net.quarotro.android.tapaccessrepo.model.StartTapAccessParkingRequest
import net.quarotro.android.tapaccessrepo.model.TapAccessParkingArea

import unnamed.AccountSelection
import unnamed.AnalyticsHolder8
import unnamed.CrashlyticsLogger
import unnamed.SingleEvent
import unnamed.PlateInputHandler2
import unnamed.TapAccessRepository
import unnamed.VehicleUserChoice

/**
 * The shared scope hosts both the stateIn sharing of stateFlow and every start-parking job, so
 * cancelling it stops both.
 */
class TapAccessParkingStateHandlerImpl(
    private val accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    private val router: TapAccessNavigator,
    private val tapAccessRepository: TapAccessRepository,
    private val errorRecorder: CrashlyticsLogger,
    private val tapAccessTracker: AnalyticsHolder8,
    private val sharedViewModelScope: CoroutineScope,
    private val parkingNoteHandler: PlateInputHandler2<String>,
    private val noteRepository: NoteRepositoryImpl,
) {
    /**
     * Holds null until the first successful start. Each result is wrapped in a new SingleEvent, so two
     * identical results still count as separate emissions.
     */
    private val parkingResultState = MutableStateFlow<SingleEvent<TapAccessEvent>?>(null)
    /**
     * Being a StateFlow, it hands the latest event to each new collector as soon as it starts
     * collecting.
     */
    val parkingResultFlow = parkingResultState.asStateFlow()

    /**
     * Fetches garage info over the network again rather than reusing what stateFlow already
     * fetched. checkNotNull throws IllegalStateException when arguments, vehicle or account are
     * missing. onStartParking catches that and shows it as Failed.
     */
    private suspend fun createBarrierParkingRequest(): StartTapAccessParkingRequest {
        val parkingArea = router.requireParkingArea()
        val garageInfoParkingArea = fetchParkingAreaWithGarageInfo()

        val input = router.arguments
        checkNotNull(input) { "Input data has to be provided by this time" }

        val vehicle = vehicleUserChoice.uiStateFlow.value
        checkNotNull(vehicle) { "No vehicle selected" }

        val account = accountUserChoice.selectedAccount.value
        checkNotNull(account) { "No account selected" }

        val garageId = garageInfoParkingArea?.parkBeeData
        // Null when garage info failed or has no door of type ENTRY. In that case the request
        // below falls back to defaults instead of aborting.
        val garageDoor = garageId?.doors?.firstOrNull { it.doorType == DoorType.ENTRY }

        val countryCode = vehicle.countryCode ?: ""
        val regionCode = vehicle.carStateCode ?: ""
        val vehicleRegistrationNumber = vehicle.licenseNumber
        val parkingUserId = account.parkingUserId
        val door = garageDoor ?: ParkBeeDoor()

        // An empty garage id is still sent when garage info is unavailable.
        val gatewayId = garageId?.garageId ?: ""
        val doorId = door.doorId ?: ""

        // The entry door's position wins over the input location
        val entryLat = garageDoor?.latitude ?: input.location?.latitude ?: 0.0

        // Latitude and longitude fall back independently. For example, a door with latitude 52.1
        // and a null longitude, plus an input location of longitude 4.3, gives 52.1 and 4.3. With
        // every source null the value is 0.0.
        val entryLng = garageDoor?.longitude ?: input.location?.longitude ?: 0.0

        val garageInfoCountryCode = parkingArea.areaCountryCode ?: ""

        // The parkingType is the same fixed string on every request.
        return StartTapAccessParkingRequest(
            carCountryCode = countryCode,
            carStateCode = regionCode,
            garageId = gatewayId,
            doorId = doorId,
            carLicenseNumber = vehicleRegistrationNumber,
            latitude = entryLat,
            longitude = entryLng,
            parkingAreaNo = parkingArea.areaNumber,
            parkingAreaCountryCode = garageInfoCountryCode,
            parkingUserId = parkingUserId,
            parkingType = "ANPR_TIME"
        )
    }

    /**
     * Only onStartParking writes this state; stateFlow is the view meant for observers.
     */
    internal val state = MutableStateFlow(
        TapAccessParkingState()
    )

    // Every new state is enriched with freshly fetched garage info before it is shared
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateFlow = state.flatMapLatest {
        // flatMapLatest cancels the fetch still running for an older state as soon as a newer one
        // arrives, so only the latest state is published. stateIn starts with the un-enriched
        // state.value and runs upstream only while subscribed.
        fetchGarageInfo(it)
    }.stateIn(
        sharedViewModelScope,
        SharingStarted.WhileSubscribed(),
        state.value
    )

    /**
     * The network call happens before the flow is built, so it runs once for each state change.
     * For example, 5 available spaces gives Available(5), while 0, a negative count or missing
     * data gives Unavailable. After Success, the id and type from the start response are kept.
     * areaNo is always replaced and becomes null when the fetch fails.
     */
    private suspend fun fetchGarageInfo(parkingState: TapAccessParkingState): Flow<TapAccessParkingState> {
        val parkingArea = fetchParkingAreaWithGarageInfo()
        val parkbeeData = parkingArea?.parkBeeData

        return flow {
            emit(
                parkingState.copy(
                    parkingAreaId = if (parkingState.startParkingState == StartParkingState.Success) parkingState.parkingAreaId else parkingArea?.id ?: 0L,
                    parkingAreaType = if (parkingState.startParkingState == StartParkingState.Success) parkingState.parkingAreaType else parkingArea?.areaType ?: "",
                    areaNo = parkingArea?.parkingOperatorAreaNo,
                    availableSpaceState = if ((parkbeeData?.availability?.availableSpaces ?: 0) > 0) {
                        AvailableSpaceState.Available(parkbeeData?.availability?.availableSpaces ?: 0)
                    } else {
                        AvailableSpaceState.Unavailable
                    }
                )
            )
        }
    }

    private val serialJobs = SerialJobContainer()

    /**
     * Returns null for a non-2xx response. Exceptions thrown by getGarageInfo are not caught here
     * and reach the caller.
     */
    private suspend fun fetchParkingAreaWithGarageInfo(): TapAccessParkingArea? {
        val garageInfoRequest = GarageInfoRequest(
            areaNo = router.requireParkingArea().areaNumber.toString()
        )

        val garageInfoResponse = tapAccessRepository.getGarageInfo(garageInfoRequest)

        return if (garageInfoResponse.isSuccessful) garageInfoResponse.body() else null
    }

    fun onStartParking() {
        serialJobs.relaunchIn(sharedViewModelScope) {
            // The reset runs before any network work, so the button shows loading and any earlier
            // Success or Failed is cleared.
            state.update {
                it.copy(
                    confirmButtonState = ConfirmButtonState.LOADING,
                    startParkingState = StartParkingState.NotStarted
                )
            }

            // Capture parking note
            val note: String? = parkingNoteHandler.state.value.takeIf { it.isNullOrBlank() == false }

            try {
            val startParkingRequest = createBarrierParkingRequest()
            // The repository call, the note update and the state writes all run on the IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                val response = tapAccessRepository.startParking(startParkingRequest)

                var intermediateState = state.value

                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response without a body still counts as Success, with both ids
                    // set to 0.
                    val parkingRequestId = body?.parkingId ?: 0L
                    val parkingUserId = body?.parkingUserId ?: 0L

                    // Attach the note to the started parking
                    if (note != null) {
                        // If this throws, the outer catch reports Failed and no ParkingStarted
                        // event is published.
                        noteRepository.updateNote(parkingUserId, parkingRequestId, note)
                    }

                    intermediateState = intermediateState.copy(
                        confirmButtonState = ConfirmButtonState.ENABLED,
                        startParkingState = StartParkingState.Success,
                        parkingRequestId = parkingRequestId,
                        parkingAreaNumber = body?.areaNumber ?: 0L,
                        parkingAreaId = body?.areaId ?: 0L,
                        parkingAreaType = body?.parkingAreaType ?: ""
                    )

                    // Publish the started parking
                    parkingResultState.update {
                        // The event is published before state becomes Success, so observers of
                        // either flow may see it first.
                        SingleEvent(TapAccessEvent.ParkingStarted(parkingUserId, parkingRequestId))
                    }
                    state.update { intermediateState }
                } else {
                    // Falls back to "Unknown error" when there is no error body.
                    val errorMessage = response.errorBody()?.string() ?: "Unknown error"
                    errorRecorder.logExceptionWithMessage(
                        "Start Tap Access Parking Session failed",
                        Exception("Start Parking Session failed: $errorMessage")
                    )

                    intermediateState = intermediateState.copy(
                        confirmButtonState = ConfirmButtonState.ENABLED,
                        startParkingState = StartParkingState.Failed(errorMessage)
                    )

                    state.update { intermediateState }
                }
            }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it never turns into a Failed state. Without this
                // branch the generic catch below would swallow it.
                throw e
            } catch (e: Exception) {
                errorRecorder.logExceptionWithMessage("Start Tap Access Parking Session failed", e)
                // Also covers checkNotNull failures from building the request and any network
                // exceptions. The exception message, or "Unknown error", is shown and the button
                // is re-enabled.
                state.update {
                    it.copy(
                        confirmButtonState = ConfirmButtonState.ENABLED,
                        startParkingState = StartParkingState.Failed(e.message ?: "Unknown error")
                    )
                }
            }
        }
    }
}
