/*
 * Builds and publishes the state of the details screen for an ongoing tap-access parking, and
 * carries out its barrier actions. Each parking emitted by the ongoing parking model is mapped to
 * a details state. That state is emitted twice: once straight away, then again after credits and
 * the area's barrier state are fetched. It is combined with local flows for barrier state,
 * snackbar text, navigation target and connectivity, and shared as uiState. The door and stop
 * actions write into the same barrierState flow, so their results reach uiState through that
 * combine. Construction needs an ongoing parking to exist; it also refreshes the parking list, may
 * watch connectivity, and registers a note result handler.
 */
package net.quarotro.android.parking.flows.tapaccess.details

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Clock
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler
import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingModelImpl
import net.quarotro.android.parking.flows.common.ongoingparking.ongoingParking
import net.quarotro.android.parking.flows.common.ongoingparking.getOrNull
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsState.NavigationTarget
import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState
import net.quarotro.android.parking.flows.tapaccess.details.barrier.OngoingBarrierHandler
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkingarea.models.ParkBeeAvailability
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionRegistry
import unnamed.DelegatingTracker
import unnamed.AnalyticsTracker4
import unnamed.AreaInfoTracker
import unnamed.BarrierParkingAreaState
import unnamed.CarRepository
import unnamed.ClockUtils
import unnamed.ConnectionState
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.DoorConverter
import unnamed.LoadState7
import unnamed.ManualAnprState
import unnamed.OngoingParking
import unnamed.ParkBeeSampleData
import unnamed.ParkingNoteAnalytics2
import unnamed.ParkingNoteFlowResolver
import unnamed.ParkingStringIds2
import unnamed.PaymentMethodFormatter
import unnamed.PlateListItemFlag
import unnamed.ResourceStringFormatter
import unnamed.SingleEvent
import unnamed.TextProvider
import unnamed.isWithinNlGracePeriod

/**
 * Every coroutine started here runs in sharedViewModelScope, so the upstream flows and the action
 * jobs last as long as that scope does.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class OngoingTapAccessParkingDetailsHandler(
    stringResourcesResolver: ResourceStringFormatter,
    expenseNoteNavArg: TextProvider,
    noteRepository: NoteRepositoryImpl,
    val ongoingParkingModel: OngoingParkingModelImpl,
    val accountRepository: AccountStore,
    val carRepository: CarRepository,
    val ongoingBarrierHandler: OngoingBarrierHandler,
    val mopDisplayHelper: PaymentMethodFormatter,
    val commonParkingTracker: AreaInfoTracker,
    val ongoingParkingTracker: AnalyticsTracker4,
    val stateHandler: CreditsStateHandler,
    val noteTracking: ParkingNoteAnalytics2,
    val parkingNoteFeature: ParkingNoteFlowResolver,
    val sharedViewModelScope: CoroutineScope,
    val analyticsRecorder: DelegatingTracker,
    val clock: Clock,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    val navResultsHandler: ActionRegistry,
    connectivityRepo: ConnectivityRepoImpl,
    offstreetFlagProvider: ManualAnprState,
) : DefaultLifecycleObserver {

    /**
     * The three snackbar texts are resolved once, at construction. Within this file only the added
     * text is read, as the starting value of noteState.
     */
    val mandatoryNoteAddedText = stringResourcesResolver.getFormattedString(
        ParkingStringIds2.parking_mandatory_note_added
    )
    val mandatoryNoteUpdatedText = stringResourcesResolver.getFormattedString(
        ParkingStringIds2.parking_mandatory_note_updated
    )
    val mandatoryNoteRemovedText = stringResourcesResolver.getFormattedString(
        ParkingStringIds2.parking_mandatory_note_removed
    )

    /**
     * Starts as the added text only when the nav arg text is non-blank. For example, "abc" gives
     * the added text, while null or "  " gives null. Because of orEmpty, isNullOrBlank only ever
     * sees a non-null string.
     */
    val noteState: MutableStateFlow<String?> = MutableStateFlow(
        value = if (expenseNoteNavArg.getText().orEmpty().isNullOrBlank()) {
            null
        } else {
            mandatoryNoteAddedText
        }
    )

    /**
     * The combine in init always takes this flow's value over the state's own barrierState, so
     * whichever write comes last wins. Writers are each inner flow's fetch, onOpenPedestrianDoor
     * and onStopBarrierParking.
     */
    private val barrierState = MutableStateFlow<BarrierState>(BarrierState.NotApplicable)

    /**
     * Stays true unless the offstreet feature is enabled in init and the connectivity repo reports
     * Disconnected.
     */
    private val connectedState = MutableStateFlow(value = true)

    /**
     * Wrapped in SingleEvent so that a navigation target can be consumed once. It starts with no
     * navigation; the details' note callback (TapAccessDetailsHandlers.navigationActions) sets it.
     */
    val noteHolderState: MutableStateFlow<SingleEvent<NavigationTarget>> =
        MutableStateFlow(
            value =
                SingleEvent(
                    content = NavigationTarget.None
                )
        )

    /**
     * Assigned once in init. Until the first combined emission, it holds a state built from the
     * parking present at construction.
     */
    val uiState: StateFlow<OngoingTapAccessParkingDetailsState>

    /**
     * Both the init refresh and refreshOngoingParkingList go through this one container.
     */
    val serialJobContainer = SerialJobContainer()

    init {
        // Construction requires an ongoing parking: the `!!` throws if there is none, and later
        // emissions of stateFlow without one are skipped. `stateIn` keeps the upstream alive for
        // 5 s after the last subscriber leaves, and the initial value is built synchronously from
        // the starting parking.
        uiState = ongoingParkingModel.ongoingParking()!!.let { starterParking ->
                combine(
                    ongoingParkingModel.stateFlow
                        .mapNotNull { it.getOrNull() }
                        .map { parking -> buildUiState(parking) }
                        .distinctUntilChanged()
                        .flatMapLatest { state ->
                            flow {
                                // Emits at once with credits still Loading. Because of
                                // flatMapLatest, a newer parking state cancels this block
                                // mid-fetch, so a stale second emission is never sent.
                                emit(state)
                                // Reads the model again rather than using the mapped parking. If
                                // there is none, the flow ends after the first emission and
                                // credits stay Loading.
                                val latestParking = ongoingParkingModel.ongoingParking()
                                    ?: return@flow
                                val creditsState =
                                    stateHandler.fetchCredits(
                                        state.parkingUserId,
                                        state.areaId
                                    )
                                // Only TAP_ACCESS areas get a fetched area state; any other area
                                // type gets NotApplicable.
                                val barrierState: BarrierState =
                                    if (
                                        latestParking.areaType
                                        == OngoingParkingAreaType.TAP_ACCESS
                                    ) {
                                        ongoingBarrierHandler.fetchParkingAreaState(
                                            areaNumber = latestParking.areaNumber
                                        )
                                    } else {
                                        BarrierState.NotApplicable
                                    }
                                // Writing the shared flow makes the combine re-emit as well.
                                // newState then reads the same value back.
                                this@OngoingTapAccessParkingDetailsHandler.barrierState.value = barrierState
                                // hourlyRateState becomes None whatever buildUiState chose, so a
                                // Loading rate lasts only until this second emission.
                                val newState =
                                    state.copy(
                                        creditsState = creditsState,
                                        hourlyRateState = LoadState7.None,
                                        barrierState = this@OngoingTapAccessParkingDetailsHandler.barrierState.value
                                    )
                                emit(newState)
                            }
                        },
                    barrierState,
                    noteState,
                    noteHolderState,
                    connectedState
                ) { state, barrier, snackbarText, navigateTo, hasInternetConnection ->
                    state.copy(
                        snackbarText = snackbarText,
                        navigateTo = navigateTo,
                        hasInternetConnection = hasInternetConnection,
                        barrierState = barrier
                    )
                }.stateIn(
                    scope = sharedViewModelScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = buildUiState(starterParking)
                )
            }

        // Refreshes the ongoing parking list as soon as the handler is built.
        serialJobContainer.relaunchIn(
            scope = sharedViewModelScope
        ) {
            ongoingParkingModel.refreshOngoingParkingList()
        }

        // With the feature off, nothing subscribes to connectivity and hasInternetConnection stays
        // true.
        if (offstreetFlagProvider.isFeatureEnabled()) {
            connectivityRepo.state
                .onEach { state ->
                    when (state) {
                        ConnectionState.Connected -> connectedState.value = true
                        ConnectionState.Disconnected -> connectedState.value = false
                    }
                }.launchIn(scope = sharedViewModelScope)
        }

        // Registers ParkingNoteActionHandler, which holds this handler, for String results under
        // the note edit key.
        sharedViewModelScope.launch {
            navResultsHandler.registerHandler(
                "note_from_parking_ongoing_edit",
                ParkingNoteActionHandler(this@OngoingTapAccessParkingDetailsHandler),
                String::class
            )
        }
    }

    /**
     * Refreshes the ongoing parking list (written from its caller, the note result handler ParkingNoteActionHandler, as
     * the init block refreshes it and as the ticket takeover details handler's refreshOngoingParkingList does).
     */
    fun refreshOngoingParkingList() {
        serialJobContainer.relaunchIn(scope = sharedViewModelScope) {
            ongoingParkingModel.refreshOngoingParkingList()
        }
    }

    /**
     * Sets Loading first so the screen shows progress. If no parking exists it ends with an Error
     * carrying a fixed message. Otherwise the handler's result replaces Loading.
     */
    fun onOpenPedestrianDoor(doorId: String) {
        sharedViewModelScope.launch {
            barrierState.value = BarrierState.Loading
            val ongoingParking = ongoingParkingModel.ongoingParking()
            if (ongoingParking == null) {
                barrierState.value = BarrierState.Error(null, "Failed to Open Door")
                return@launch
            }
            barrierState.value =
                ongoingBarrierHandler.openPedestrianDoor(
                    areaNumber = ongoingParking.areaId,
                    licensePlate = ongoingParking.carLicensePlate,
                    doorId = doorId
                )
        }
    }

    /**
     * If no parking exists it returns before setting Loading, so barrierState is left as it was
     * and no error is shown.
     */
    fun onStopBarrierParking() {
        sharedViewModelScope.launch {
            val parking = ongoingParkingModel.ongoingParking() ?: return@launch
            this@OngoingTapAccessParkingDetailsHandler.barrierState.value = BarrierState.Loading
            this@OngoingTapAccessParkingDetailsHandler.barrierState.value =
                ongoingBarrierHandler.stopParkingSession(
                    areaNumber = parking.areaId,
                    sessionId = parking.parkingId,
                    licensePlate = parking.carLicensePlate
                )
        }
    }

    /**
     * Maps one parking plus repository and flag lookups to a full details state. It is used for
     * the initial value of uiState and for every model emission. Credits, barrier, navigation,
     * snackbar and connectivity fields are set to starting values, which the init flow and the
     * combine replace.
     */
    private fun buildUiState(parking: OngoingParking): OngoingTapAccessParkingDetailsState {
        val parkingLicensePlate = parking.carLicensePlate
        var parkingNote = parking.note
        val initialCar =
            carRepository.findPreselectedVehicle(lpn = parkingLicensePlate)
        val account = AccountLookup.findByParkingUserId(
            parking.parkingUserId,
            accountRepository
        )

        // The note is enabled when the flow type resolved for this parking user is one of the
        // feature's parking note flow types.
        val isParkingNoteEnabled =
            parkingNoteFeature.parkingNoteFlowTypes.contains(
                parkingNoteFeature.resolveFlowType(parking.parkingUserId)
            )

        // When notes are enabled, a blank note or an "N/A" note in any case, after trimming,
        // becomes null. For example, " n/a " becomes null. When notes are disabled, the note is
        // passed through unchanged.
        if (isParkingNoteEnabled && parkingNote.isNullOrBlank()) {
            parkingNote = null
        } else if (isParkingNoteEnabled && parkingNote?.trim().equals("N/A", ignoreCase = true)) {
            parkingNote = null
        }

        // Without a matching preselected car, the nickname falls back to an empty string, and that
        // value is used for both the plate and the nickname field.
        var plateFilterNickname = initialCar?.nickName

        if (plateFilterNickname == null) {
            plateFilterNickname = ""
        }

        // Credits start as Loading; the real value comes from the second emission in the init
        // flow.
        val creditsState = CreditsState.Loading

        // Inside the NL grace period the rate starts as None, otherwise as Loading.
        @Suppress("KotlinConstantConditions")
        val hourlyRateState =
            if (parking.isWithinNlGracePeriod()) {
                LoadState7.None
            } else {
                LoadState7.Loading
            }

        val isPlateListItemEnabled = plateListItemForParkingFlowsFlag.isEnabled()
        val isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled()

        // progress is the share of the session still remaining. For example, with start 0, end
        // 3,600,000 and now 900,000, elapsed is 0.25 and progress is 0.75. Before the start the
        // ratio is clamped to 0, giving 1. After the end it is clamped to 1, giving 0.
        val currentTime = ClockUtils.toEpochMillis(clock)
        val progress =
            1f -
                (
                    (currentTime - parking.startTime).toFloat() /
                        (
                            parking.endTime -
                                parking.startTime
                            ).toFloat()
                ).coerceIn(0f, 1f)

        // A missing price or transaction fee is shown as 0.0.
        val totalPrice = parking.totalPrice ?: 0.0
        val transactionFee = parking.transactionFee ?: 0.0
        val isTapAccess =
            parking.areaType == OngoingParkingAreaType.TAP_ACCESS

        // Sample garage data serves as the barrier state until the real area state is fetched
        val sampleData = ParkBeeSampleData.sampleData
        // This sample state only survives in uiState's initial value. Every combined emission
        // replaces barrierState with the barrierState flow's value, which starts as NotApplicable.
        val mockParkingAreaState = BarrierParkingAreaState(
                garageId = sampleData.garageId.orEmpty(),
                doors = DoorConverter.toDoorInfoList(sampleData.doors),
                name = "Dummy Garage",
                pedestrianDoors = DoorConverter.toHumanDoorLabels(DoorConverter.toDoorInfoList(sampleData.doors)),
                openingHours = sampleData.openingHours.orEmpty(),
                availability = sampleData.availability ?: ParkBeeAvailability(),
                shouldShowPedestrianDoors = false
            )
        val mockBarrierState = BarrierState.ParkingAreaLoaded(mockParkingAreaState)

        // With no account found, isPrivateAccount defaults to true and mop to an empty string.
        // navigateTo, snackbarText and hasInternetConnection are always overwritten by the combine
        // in init.
        return OngoingTapAccessParkingDetailsState(
            parkingId = parking.parkingId,
            parkingUserId = parking.parkingUserId,
            areaId = parking.areaId,
            areaNumber = parking.areaNumber.toString(),
            vehicleListItemContentData =
                createPlate(
                    parking.carLicensePlate,
                    parking.carCountryCode,
                    parking.carStateCode,
                    plateFilterNickname,
                    initialCar?.make,
                    initialCar?.model,
                    initialCar?.isBlacklisted == true,
                    initialCar?.isDefault == true,
                    isDefaultVehicleEnabled
                ),
            isPrivateAccount = account?.isPrivate() ?: true,
            licensePlate = parkingLicensePlate,
            nickname = plateFilterNickname,
            mop =
                account?.let { account ->
                    mopDisplayHelper.formatPaymentMethod(account = account)
                } ?: "",
            endTime = parking.endTime,
            startTime = parking.startTime,
            progress = progress,
            creditsState = creditsState,
            currency = parking.currency,
            totalPrice = totalPrice,
            serviceFee = transactionFee,
            parkingSpot = parking.parkingSpotNumber,
            showServiceFee = parking.showTransactionFeeBeforeStart,
            hourlyRateState = hourlyRateState,
            isParkingNoteEnabled = isParkingNoteEnabled,
            parkingNote = parkingNote,
            isTapAccess = isTapAccess,
            barrierState = mockBarrierState,
            navigateTo = SingleEvent(NavigationTarget.None),
            snackbarText = null,
            hasInternetConnection = true,
            isPlateListItemForParkingFlowsEnabled = isPlateListItemEnabled
        )
    }

}
