/*
 * Builds the display state for an ongoing ANPR parking session and keeps it current. The first
 * getState call turns an OngoingParking, together with car, account, feature-flag and clock data,
 * into one MutableStateFlow snapshot. Every call then combines that snapshot with the vehicle
 * list, the note snackbar text and a connectivity-driven flag into a StateFlow shared in
 * sharedViewModelScope. onAction and the private setters change only the snapshot's cancel-session
 * fields, and a successful cancel refreshes the ongoing parking list. getState must run before
 * onAction, because the snapshot is lateinit.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.handler

import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState
import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingModelImpl
import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionRegistry
import unnamed.DelegatingTracker
import unnamed.ParkingFeatureFlag.AnprCancelSessionEnabled
import unnamed.BrandProvider
import unnamed.CarRepository
import unnamed.ConnectionState
import unnamed.DefaultVehicleFlag
import unnamed.KeyValueStore
import unnamed.ManualAnprState
import unnamed.NoteActionInvoker
import unnamed.BaseFeatureFlag.OffstreetManualAnprOngoingOptInEnabled
import unnamed.OngoingParking
import unnamed.ParkingNoteTracker2
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingStringIds2
import unnamed.PaymentMethodFormatter
import unnamed.PlateListItemFlag
import unnamed.ResourceStringFormatter
import unnamed.SessionEvent
import unnamed.TextProvider
import unnamed.VisibilityState
import unnamed.toEpochMillis

/**
 * Setup with side effects runs in init, so creating an instance registers a nav result handler and
 * may start watching connectivity.
 */
class OngoingAnprDetailsHandler(
    stringResourcesResolver: ResourceStringFormatter,
    expenseNoteNavArg: TextProvider,
    noteRepository: NoteRepositoryImpl,
    private val carRepository: CarRepository,
    private val accountRepository: AccountStore,
    private val mopDisplayHelper: PaymentMethodFormatter,
    private val ongoingParkingModel: OngoingParkingModelImpl,
    val analyticsRecorder: DelegatingTracker,
    private val noteTracking: ParkingNoteTracker2,
    private val configBehavior: KeyValueStore,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val flavor: BrandProvider,
    private val clock: Clock,
    private val parkingNoteFeature: ParkingNoteFlowResolver,
    private val navResultsHandler: ActionRegistry,
    connectivityRepo: ConnectivityRepoImpl,
    offstreetFlagProvider: ManualAnprState,
    private val sharedViewModelScope: CoroutineScope,
) {
    /**
     * Holds the snapshot built by the first getState call. Later calls reuse it, so an
     * OngoingParking passed later does not change it. Reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _state: MutableStateFlow<OngoingAnprState>
    /**
     * The three note messages are resolved to strings once, when the handler is created.
     */
    internal val addedMessage = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_added)
    internal val updatedMessage = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_updated)
    internal val removedMessage = stringResourcesResolver.getFormattedString(ParkingStringIds2.parking_mandatory_note_removed)
    /**
     * Starts true, and createState passes its value on to the state as isAddNoteCtaVisible.
     */
    private val isLoading = MutableStateFlow(true)
    /**
     * Seeded with the added-note message only when the nav argument text is non-blank, and null
     * means there is no snackbar text. For example, getText() returning "  " gives null.
     */
    internal val noteText = MutableStateFlow(if (expenseNoteNavArg.getText().isNullOrBlank()) null else addedMessage)

    init {
        // Registration is launched in sharedViewModelScope rather than done inline. The invoker
        // receives this handler and is keyed for String results.
        sharedViewModelScope.launch {
            val noteInvoker = NoteActionInvoker(this@OngoingAnprDetailsHandler)
            navResultsHandler.registerHandler(
                "note_from_parking_ongoing_edit",
                noteInvoker,
                String::class,
            )
        }
        // Connectivity is watched only when this feature check is on. Otherwise isLoading, which
        // is private and written only here, keeps its initial true.
        if (offstreetFlagProvider.isFeatureEnabled()) {
            connectivityRepo
                .state
                .onEach { action ->
                    when (action) {
                        // Connected makes the value true and Disconnected makes it false. The
                        // collection lasts as long as sharedViewModelScope.
                        ConnectionState.Connected -> isLoading.update { true }
                        ConnectionState.Disconnected -> isLoading.update { false }
                    }
                }.launchIn(sharedViewModelScope)
        }
    }

    fun getState(ongoingParking: OngoingParking): StateFlow<OngoingAnprState> {
        val licensePlate = ongoingParking.carLicensePlate
        // Only the first call builds the snapshot. licensePlate above is read on every call but
        // used only here.
        if (!::_state.isInitialized) {
            val note = ongoingParking.note

            // car supplies only nickName, and the plate item below looks the vehicle up again by
            // the same plate.
            val car = carRepository.findPreselectedVehicle(licensePlate)
            val accountParkingUserId = ongoingParking.parkingUserId
            val account = AccountLookup.findByParkingUserId(accountParkingUserId, accountRepository)

            val flowType = parkingNoteFeature.resolveFlowType(accountParkingUserId)
            // usesPriceVat is true when the flow type resolved for this parking user is one of
            // parkingNoteFlowTypes. It is also stored as hasPriceAndVat.
            val usesPriceVat = parkingNoteFeature.parkingNoteFlowTypes.contains(flowType)
            // Drop blank or "N/A" notes when the account's note flow type is one of the configured ones
            val cleanedNote =
                if (usesPriceVat && (note.isNullOrBlank() || note.trim().equals("N/A", ignoreCase = true))) {
                    // With usesPriceVat true, a note of " n/a " or "" becomes null. With it false,
                    // the same note is kept unchanged.
                    null
                } else {
                    note
                }

            // Fallbacks for missing data are accountId -1L without a billing account, isPrivate
            // true without an account, and empty strings for area name, popup message and payment
            // method. isLongParkingSession subtracts startTime from clock.toEpochMillis(), clamps
            // negatives to 0 and needs at least 3,600,000 ms. A start 59 minutes ago gives
            // 3,540,000 and false, and a future start gives 0 and false. createState overwrites
            // hasAnprCar, withMopAdded and isAddNoteCtaVisible on every emission.
            _state =
                MutableStateFlow(
                    OngoingAnprState(
                        accountParkingUserId = accountParkingUserId,
                        parkingId = ongoingParking.parkingId,
                        orderParkingId = ongoingParking.orderParkingId,
                        accountId = account?.billingAccount?.id ?: -1L,
                        areaNumber = ongoingParking.areaId,
                        zoneNumber = ongoingParking.areaNumber.toString(),
                        areaName = ongoingParking.areaName ?: "",
                        parkingZone = ongoingParking.popupMessage ?: "",
                        startTime = ongoingParking.startTime,
                        licensePlate = licensePlate,
                        nickName = car?.nickName ?: "",
                        vehicleListItemData = carRepository.findPreselectedVehicle(licensePlate).let { vehicle ->
                            createPlate(
                                ongoingParking.carLicensePlate,
                                ongoingParking.carCountryCode,
                                ongoingParking.carStateCode,
                                vehicle?.nickName,
                                vehicle?.make,
                                vehicle?.model,
                                vehicle?.isBlacklisted == true,
                                vehicle?.isDefault == true,
                                defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
                            )
                        },
                        plateListItemFlagEnabled = plateListItemForParkingFlowsFlag.isEnabled(),
                        isPrivate = account?.isPrivate() ?: true,
                        mop = account?.let { mopDisplayHelper.formatPaymentMethod(it) } ?: "",
                        isStopAllowed = ongoingParking.isManualAnprStopAllowed,
                        isLongParkingSession = ((clock.toEpochMillis() - ongoingParking.startTime).coerceAtLeast(0L) >= 1.hours.inWholeMilliseconds),
                        isAllowedToForceLogOut = ongoingParking.customerIssueForceStopAllowed,
                        isAllowedToSuspendStop = ongoingParking.customerIssueSuspendStopAllowed,
                        isOffstreetEnabled = configBehavior.hasFlag(OffstreetManualAnprOngoingOptInEnabled),
                        hasAnprCar = false,
                        doorCode = ongoingParking.doorCode,
                        qrCode = ongoingParking.qrCode,
                        sessionType = when {
                            // ANPR_TIME maps to the camera icon, EVC_TIME to the charging icon,
                            // and every other parking type to the plain parking icon.
                            ongoingParking.parkingType == OngoingParkingType.ANPR_TIME -> ParkingAreaIconType.CAMERA_PARK
                            ongoingParking.parkingType == OngoingParkingType.EVC_TIME -> ParkingAreaIconType.CHARGING
                            else -> ParkingAreaIconType.PARKING
                        },
                        hasPriceAndVat = usesPriceVat,
                        withNote = cleanedNote,
                        withMopAdded = noteText.value,
                        showCancelSession = configBehavior.hasFlag(AnprCancelSessionEnabled),
                        noteVisibility = VisibilityState.Hidden,
                        isCancelLoading = false,
                        flavor = flavor.getBrandName(),
                        isAddNoteCtaVisible = true,
                    ),
                )
        }

        // Each call builds a new StateFlow over the same sources, and WhileSubscribed keeps the
        // combine running only while it is collected. initialValue is computed eagerly from the
        // sources' current values, so readers see vehicle and note data before the first emission.
        return combine(
            _state,
            carRepository.vehiclesFlow,
            noteText,
            isLoading,
            ::createState,
        ).stateIn(
            scope = sharedViewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = createState(
                _state.value,
                carRepository.vehiclesFlow.value,
                noteText.value,
                isLoading.value,
            ),
        )
    }

    /**
     * Merges the live sources into the snapshot without writing back to _state. hasAnprCar is true
     * if any vehicle has isAnpr, so it is false for an empty list. The fourth argument, fed from
     * isLoading, becomes isAddNoteCtaVisible.
     */
    private fun createState(
        state: OngoingAnprState,
        vehicles: List<Car>,
        noteText: String?,
        isAddNoteCtaVisible: Boolean,
    ): OngoingAnprState =
        state.copy(
            hasAnprCar = vehicles.any { it.isAnpr },
            withMopAdded = noteText,
            isAddNoteCtaVisible = isAddNoteCtaVisible,
        )

    /**
     * Events change only two snapshot fields. noteVisibility tracks the cancel-session dialog:
     * Shown on tap, Loading on confirm or retry, and Hidden on dismiss, success or error. The
     * other field is isCancelLoading. Every branch calls _state.update, so getState must have been
     * called first.
     */
    fun onAction(action: SessionEvent) {
        when (action) {
            SessionEvent.DismissCancelSession -> setNoteStatus(VisibilityState.Hidden)
            SessionEvent.TapCancelSession -> setNoteStatus(VisibilityState.Shown)
            SessionEvent.OnCancelSessionDialogConfirmClick -> setNoteStatus(VisibilityState.Loading)
            SessionEvent.OnCancelSessionErrorDialogCancelClick -> {
                setLoading(false)
            }

            SessionEvent.CancelSessionSuccess -> {
                setNoteStatus(VisibilityState.Hidden)
                // Only the success path starts a list refresh, and the dialog is hidden before the
                // refresh starts.
                refreshOngoingParkingList()
            }

            SessionEvent.OnCancelFlowSessionError -> {
                setNoteStatus(VisibilityState.Hidden)
                // A cancel failure hides the dialog and sets isCancelLoading true. The error
                // dialog's cancel and retry events set it back to false, and retry also puts the
                // dialog into Loading.
                setLoading(true)
            }

            SessionEvent.OnCancelSessionErrorDialogRetryClick -> {
                setLoading(false)
                setNoteStatus(VisibilityState.Loading)
            }
        }
    }

    /**
     * One container is shared by every refresh call.
     */
    private val serialJobContainer = SerialJobContainer()

    fun refreshOngoingParkingList() {
        // The model's refresh runs through this container's relaunchIn in sharedViewModelScope,
        // not a bare launch.
        serialJobContainer.relaunchIn(sharedViewModelScope) {
            ongoingParkingModel.refreshOngoingParkingList()
        }
    }

    /**
     * The page has shown the note message's snackbar: the message is cleared so it shows once.
     */
    fun clearSnackbarText() {
        // Null reaches withMopAdded through createState on the next combine emission.
        noteText.update { null }
    }

    private fun setNoteStatus(visibility: VisibilityState) {
        // MutableStateFlow.update retries its lambda if the value changes concurrently, so only
        // this field is replaced on the latest snapshot.
        _state.update { it.copy(noteVisibility = visibility) }
    }

    private fun setLoading(loading: Boolean) {
        // Only isCancelLoading is replaced, and the other snapshot fields are carried over by
        // copy.
        _state.update { it.copy(isCancelLoading = loading) }
    }
}
