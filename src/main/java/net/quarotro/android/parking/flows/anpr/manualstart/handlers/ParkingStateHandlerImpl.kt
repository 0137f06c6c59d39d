/*
 * Starts a manual ANPR parking session when the user confirms, and publishes the outcome as a
 * ParkingState through a state flow. confirm() sets a loading phase, then runs a job on the shared
 * scope that reads the selected area, account and vehicle, plus the payment method for US brands,
 * and picks one of three start calls. Each result is mapped into the state. Success sets the
 * success phase with a one-shot ParkingStarted event, records analytics and may add the area to
 * recents. Failures are logged and turned into failure phases through updateStateWithError.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.handlers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.quarotro.android.anprrepo.AnprRepositoryImpl
import net.quarotro.android.anprrepo.model.ManualAnprStartParkingRequest
import net.quarotro.android.R
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState.ConfirmationPhase
import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingrepo.ManualAnprParkingRepo
import unnamed.AccountSelection
import unnamed.BaseFeatureFlag
import unnamed.BrandProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.ApiResult2
import unnamed.KeyValueStore
import unnamed.OneAppBrandUtils
import unnamed.ParkingAreaViewState
import unnamed.ParkingErrorMessageMapper
import unnamed.ParkingNoteTracker2
import unnamed.ParkingResponse
import unnamed.ParkingStartFailedEvent
import unnamed.PaymentHandler
import unnamed.PlateInputHandler2
import unnamed.RecentItem
import unnamed.RecentsRepository
import unnamed.SingleEvent
import unnamed.StartParkingEvent
import unnamed.VehicleUserChoice
import unnamed.toLatLng
import unnamed.toPaymentType

/**
 * Holds no session data of its own beyond the state flow and the job container; every input to a
 * start request is read from the injected selections at the moment confirm runs.
 */
class ParkingStateHandlerImpl(
    private val router: ParkingAreaViewState,
    private val accountUserChoice: AccountSelection,
    private val vehicleUserChoice: VehicleUserChoice,
    private val errorRecorder: CrashlyticsLogger,
    private val parkingRepo: ManualAnprParkingRepo,
    private val anprRepository: AnprRepositoryImpl,
    private val paymentHandler: PaymentHandler,
    private val manualAnprAnalytics: ParkingNoteTracker2,
    private val startParkingErrorHelper: ParkingErrorMessageMapper,
    private val configBehavior: KeyValueStore,
    private val recentsRepo: RecentsRepository,
    private val sharedViewModelScope: CoroutineScope,
    private val flavor: BrandProvider,
    private val parkingNoteStateHandler: PlateInputHandler2<String>
) {
    /**
     * Starts from a default ParkingState; every change below goes through update, so concurrent
     * writers from the IO job and callers each apply their change to the latest value.
     */
    private val _state: MutableStateFlow<ParkingState> = MutableStateFlow(ParkingState())

    /**
     * The same flow object as _state, so collectors see every update made in this class.
     */
    val state: MutableStateFlow<ParkingState> = _state
    /**
     * Every confirm call launches its work through this container's relaunchIn rather than
     * launching on the scope directly.
     */
    private val jobContainer = SerialJobContainer()

    /**
     * Maps the ParkingResponse returned by the two non-US start calls into the state; the US
     * branch in confirm does its own mapping because its repository returns ApiResult2.
     */
    private suspend fun handleStartResult(area: ParkingArea, result: ParkingResponse) {
        when (result) {
            is ParkingResponse.Success -> {
                val parking = result.parking
                // The success phase and the ParkingStarted event are set in one update, so a
                // collector never sees one without the other; a null parkingAreaType is stored as
                // an empty string.
                _state.update { currentState ->
                    currentState.copy(
                        confirmationPhase = ConfirmationPhase.Success,
                        areaId = parking.areaId,
                        areaNumber = parking.areaNumber,
                        areaType = parking.parkingAreaType ?: "",
                        actions = SingleEvent(
                            ManualStartEvent.ParkingStarted(
                                ongoingParkingId = parking.parkingId,
                                parkingUserId = parking.parkingUserId,
                                parkingAreaNumber = parking.areaNumber
                            )
                        )
                    )
                }
                // Analytics and recents run only after the state already shows success, so a slow
                // recents write does not delay the UI.
                trackStartParking(ongoingParkingId = parking.parkingId, area = area)
                addToRecents(area)
            }

            is ParkingResponse.Error -> {
                // The mapped dialog message becomes the logged error text in both branches below,
                // not only in the fallback.
                val errorHandling = startParkingErrorHelper.mapToErrorDialog(result)
                // For error code 11341 with the already-started flag on, the error is still logged
                // and the confirmation shows the static "session already started" error; any other
                // code, or the flag off, goes to confirmationFailed.
                if (
                    result.code == 11341L &&
                    configBehavior.hasFlag(BaseFeatureFlag.OffStreetManualAnprParkingSessionAlreadyStartedEnabled)
                ) {
                    updateStateWithError(error = errorHandling.message) { state ->
                        state.copy(
                            confirmationPhase = ConfirmationPhase.StaticError(
                                title = R.string.parking_manual_anpr_session_already_started_title,
                                message = R.string.parking_manual_anpr_session_already_started_message
                            )
                        )
                    }
                } else {
                    updateStateWithError(error = errorHandling.message) {
                        it.confirmationFailed(errorHandling.message)
                    }
                }
            }

            is ParkingResponse.AuthNeeded -> {
                // AuthNeeded and LocalParker are logged as failures under fixed labels, so the log
                // does not carry any detail from the response.
                updateStateWithError(error = "AuthNeeded") {
                    it.confirmationAuthNeeded(result)
                }
            }

            is ParkingResponse.LocalParker -> {
                updateStateWithError(error = "LocalParker") {
                    it.confirmationLocalParker(result)
                }
            }
        }
    }

    /**
     * Stores the area in recents only when the recents flag is on. Null areaType and operatorName
     * are saved as empty strings, and a missing display point is saved as null.
     */
    private suspend fun addToRecents(area: ParkingArea) {
        if (configBehavior.hasFlag(CoreFeatureFlags.RecentsOnSearchEnabled)) {
            val newItem = RecentItem(area.id, area.signageAreaCode, area.areaNumber, area.areaType ?: "", area.areaDisplayPoint?.toLatLng(), area.areaCountryCode, area.areaName, area.operatorName ?: "")
            recentsRepo.upsertRecent(newItem)
        }
    }

    /**
     * Loading is set synchronously on the caller's thread, so the UI can show it even before the
     * job is scheduled.
     */
    fun confirm() {
        // Set loading state before launching the coroutine
        _state.update { it.copy(confirmationPhase = ConfirmationPhase.Loading) }

        jobContainer.relaunchIn(sharedViewModelScope) {
            // Repository and recents calls run on the IO dispatcher. StateFlow updates from that
            // thread are fine because update is thread-safe.
            withContext(Dispatchers.IO) {
                val parkingArea = router.parkingArea
                val parkingSelection = router.selection
                // A missing account, vehicle or payment method stops the job with an
                // IllegalStateException from error before any request is sent; nothing in this
                // method catches it.
                val account = accountUserChoice.selectedAccount.value ?: error("No account selected")

                val vehicle = vehicleUserChoice.uiStateFlow.value ?: error("No vehicle selected")
                val licensePlate = vehicle.licenseNumber
                val carCountryCode = vehicle.countryCode ?: ""
                // Brand is checked first, so for a US brand the vehicle's isAnprOn value is never
                // consulted.
                val isUsBrand = OneAppBrandUtils.isUsBrand(flavor.getBrand())

                if (isUsBrand) {
                    // Payment data is sent only when both US flags are on. For example, profile
                    // "p", device "d" and method "m" yield ManualAnprPaymentData("p", "d", "m").
                    // If any one of them is null, the request carries all three payment fields as
                    // null.
                    val paymentData = if (
                        configBehavior.hasFlag(BaseFeatureFlag.OffstreetUsManualAnprPaymentMethodSelectorEnabled) &&
                        configBehavior.hasFlag(BaseFeatureFlag.OffstreetUsManualAnprSendPaymentDataEnabled)
                    ) {
                        // With both flags on, an empty payment selection throws here instead of
                        // falling back to a request without payment data.
                        val selectedPaymentMethod = paymentHandler.state.value
                            ?: error("No payment method selected")
                        val paymentProfileId =
                            selectedPaymentMethod.paymentData.paymentProfile?.paymentProfileId
                        val paymentDeviceId = selectedPaymentMethod.paymentProfileDeviceId
                        val paymentMethod =
                            selectedPaymentMethod.paymentData.paymentDevice?.paymentMethod
                        val paymentMethodApiString = paymentMethod?.value

                        if (paymentDeviceId != null && paymentProfileId != null && paymentMethodApiString != null) {
                            ManualAnprPaymentData(
                                paymentProfileId = paymentProfileId,
                                paymentDeviceId = paymentDeviceId,
                                paymentMethod = paymentMethodApiString
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // Ids are sent as strings, and a null state code is sent as an empty string.
                    val request = ManualAnprStartParkingRequest(
                        areaId = parkingArea.id.toString(),
                        userId = account.parkingUserId.toString(),
                        licensePlate = vehicle.licenseNumber,
                        carCountryCode = carCountryCode,
                        carRegionCode = vehicle.carStateCode ?: "",
                        paymentDeviceId = paymentData?.paymentDeviceId,
                        paymentProfileId = paymentData?.paymentProfileId,
                        paymentMethod = paymentData?.paymentMethod
                    )
                    val result = anprRepository.startManualAnprParking(request)
                    when (result) {
                        is ApiResult2.Success -> {
                            val response = result.data
                            _state.update { currentState ->
                                currentState.copy(
                                    confirmationPhase = ConfirmationPhase.Success,
                                    areaId = parkingArea.id,
                                    areaNumber = parkingArea.areaNumber,
                                    areaType = parkingArea.areaType ?: "",
                                    actions = SingleEvent(
                                        ManualStartEvent.ParkingStarted(
                                            ongoingParkingId = response.parkingId,
                                            parkingUserId = 0L,
                                            parkingAreaNumber = parkingArea.areaNumber
                                        )
                                    )
                                )
                            }
                            trackStartParking(ongoingParkingId = response.parkingId, area = parkingArea)
                            addToRecents(parkingArea)
                        }

                        is ApiResult2.BackendError,
                        is ApiResult2.NetworkError,
                        is ApiResult2.ResponseParseError,
                        is ApiResult2.UnknownError -> {
                            // Picks a message per failure type; a null exception or throwable
                            // message becomes "Unknown error".
                            val errorMessage = when (result) {
                                is ApiResult2.BackendError -> result.message
                                is ApiResult2.NetworkError -> result.exception.message ?: "Unknown error"
                                is ApiResult2.ResponseParseError -> result.exception.message ?: "Unknown error"
                                is ApiResult2.UnknownError -> result.throwable.message ?: "Unknown error"
                                else -> "Unknown error"
                            }
                            updateStateWithError(error = errorMessage) {
                                it.confirmationFailed(errorMessage)
                            }
                            // Only this US branch records a failed-start analytics event; the
                            // error paths in handleStartResult log to the error recorder but track
                            // nothing.
                            manualAnprAnalytics.recorder.track(
                                ParkingStartFailedEvent(
                                    null,
                                    null,
                                    parkingArea.id,
                                    parkingArea.areaType,
                                    parkingArea.minAllowedParkingTimeInMinutes,
                                    parkingArea.maxAllowedParkingTimeInMinutes,
                                    null,
                                    null,
                                    null,
                                    false,
                                    0L,
                                    errorMessage
                                )
                            )
                        }
                    }
                } else if (vehicle.isAnprOn) {
                    // Used for non-US brands when the vehicle has ANPR on. It passes the area
                    // country code as is, even when null, and sends no billing account or parking
                    // note.
                    val result = parkingRepo.startAnprParkingWithoutAuthorization(
                        parkingUserId = account.parkingUserId,
                        parkingType = parkingSelection.parkingType,
                        areaId = parkingArea.id,
                        areaNumber = parkingArea.areaNumber,
                        countryCode = parkingArea.areaCountryCode,
                        carCountryCode = carCountryCode,
                        licensePlate = licensePlate,
                        carRegionCode = vehicle.carStateCode,
                        startDateTime = parkingSelection.devicePosition,
                        endDateTime = parkingSelection.centralPinPosition
                    )
                    handleStartResult(parkingArea, result)
                } else {
                    // Requires a billing account id and an area country code, and throws before
                    // the call if either is missing. Note that areaId receives the area number
                    // while parkingAreaId receives the area id.
                    val result = parkingRepo.startAnprParking(
                        billingAccount = account.billingAccount?.id ?: error("Billing account id has to be provided"),
                        paymentType = account.toPaymentType(),
                        userId = account.parkingUserId,
                        parkingType = parkingSelection.parkingType,
                        areaId = parkingArea.areaNumber,
                        parkingAreaId = parkingArea.id,
                        countryCode = parkingArea.areaCountryCode ?: error("Area country code has to be provided"),
                        carCountryCode = carCountryCode,
                        licensePlate = licensePlate,
                        carRegionCode = vehicle.carStateCode,
                        startDateTime = parkingSelection.devicePosition,
                        endDateTime = parkingSelection.centralPinPosition,
                        parkingNote = parkingNoteStateHandler.state.value.ifBlank { null }
                    )

                    handleStartResult(area = parkingArea, result = result)
                }
            }
        }
    }

    /**
     * Logs an exception whose message is "Start Parking Session failed: " followed by the given
     * text, for example "Start Parking Session failed: AuthNeeded", then returns the state
     * produced by transform from the current value.
     */
    private fun updateStateWithError(
        error: String,
        transform: (ParkingState) -> ParkingState
    ) {
        _state.update {
            val e = Exception("Start Parking Session failed: $error")
            errorRecorder.logExceptionWithMessage(
                "Start Manual Camera Parking Session failed",
                e
            )
            transform(it)
        }
    }

    /**
     * A null parking id is reported as 0L.
     */
    private fun trackStartParking(ongoingParkingId: Long?, area: ParkingArea) {
        val parkingId = ongoingParkingId ?: 0L
        val origin = StartParkingEvent.Origin.ManualAnpr
        // The note setting comes from resolving the flow type for id 0L. Because the when is used
        // as an expression with no else, adding a ParkingNoteFlowType value will not compile until
        // it is mapped here.
        val parkingExpenseNote = when (manualAnprAnalytics.noteFlowResolver.resolveFlowType(0L)) {
            ParkingNoteFlowType.None -> StartParkingEvent.ParkingExpenseNote.Disabled
            ParkingNoteFlowType.Optional -> StartParkingEvent.ParkingExpenseNote.Optional
            ParkingNoteFlowType.Mandatory -> StartParkingEvent.ParkingExpenseNote.Mandatory
        }
        val startParking = StartParkingEvent(
            false,
            parkingId,
            0L,
            null,
            null,
            area.id,
            area.areaType,
            null,
            "",
            null,
            origin,
            false,
            parkingExpenseNote
        )
        manualAnprAnalytics.recorder.track(startParking)
    }

    /**
     * Fields are nullable, but confirm only builds an instance once all three values are non-null.
     */
    data class ManualAnprPaymentData(
        val paymentProfileId: String?,
        val paymentDeviceId: String?,
        val paymentMethod: String?
    )
}
