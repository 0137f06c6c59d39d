/*
 * Drives the details screen of an ongoing bucket parking. It exposes a loading-state flow for the
 * cancel and license-change calls, a flow for the area info sheet, and a vehicle state built from
 * the ongoing parking and its matching car and account. UI calls either go to the note tracker or
 * launch repository work in sharedViewModelScope; that work sets stateFlow to a loading value
 * before the call and back to Idle after it. buildState turns one ongoing parking into a
 * VehicleState, and updateStatePeriodically re-emits such a state every second with new progress.
 * The note-result registration and the note handler are both set up in the shared scope while the
 * object is being constructed.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.BucketOngoingDetailsRepoImpl
import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionRegistry
import unnamed.SessionInfo2
import unnamed.AreaSpecificInfoSheetState
import unnamed.CarRepository
import kotlinx.coroutines.CoroutineScope
import unnamed.DefaultVehicleFlag
import unnamed.Flag
import unnamed.FlowProvider
import unnamed.NoteFieldState
import unnamed.OngoingBucketDetailsHandler
import unnamed.OngoingParking
import unnamed.OngoingParkingNoteInput
import unnamed.ParkingItemCallback
import unnamed.ParkingNoteControllerImpl
import unnamed.PaymentMethodFormatter
import unnamed.PlateListItemFlag
import unnamed.VehicleState
import unnamed.toEpochMillis
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * inputData is read only for its enabled value, which becomes the note handler's isSnackbarEnabled
 * setting.
 */
class OngoingBucketDetailsHandlerImpl(
    inputData: Flag,
    val ongoingParkingProvider: FlowProvider,
    private val carRepository: CarRepository,
    private val tracker: ParkingNoteControllerImpl,
    private val mopDisplayHelper: PaymentMethodFormatter,
    private val repository: BucketOngoingDetailsRepoImpl,
    private val accountRepository: AccountStore,
    private val parkingNoteHandlerFactory: OngoingParkingNoteHandler.HandlerFactory,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val clock: Clock,
    private val navResultsHandler: ActionRegistry,
    val sharedViewModelScope: CoroutineScope
) : OngoingBucketDetailsHandler, ParkingItemCallback {

    // Listens for note edit results for as long as the shared scope is alive
    private val noteResultsCollection = flow<Unit> {
        // Eager stateIn starts this block as soon as the object is built, so the handler is
        // registered once, with this instance and a String parameter type; the flow emits nothing,
        // so its state stays Unit.
        navResultsHandler.registerHandler(
            action = "note_from_parking_ongoing_edit",
            handler = NavigationResultHandler(this@OngoingBucketDetailsHandlerImpl),
            paramConfigClass = String::class
        )
    }.stateIn(sharedViewModelScope, SharingStarted.Eagerly, Unit)

    /**
     * Holds which repository call is running; cancelBucket and updateLicense move it to a loading
     * value and back to Idle.
     */
    private val stateFlow = MutableStateFlow<BucketLoadingState>(BucketLoadingState.Idle)
    private val stateView = stateFlow.asStateFlow()

    /**
     * This is public and mutable, so anything holding the handler can write the sheet state
     * directly, as setAreaSpecificInfoSheetState does.
     */
    val areaSpecificInfoSheetStateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)
    private val areaSpecificInfoSheetStateView = areaSpecificInfoSheetStateFlow.asStateFlow()

    /**
     * Container for the setVehicle jobs, kept apart from refreshJobs, so license updates and list
     * refreshes don't share a container.
     */
    private val setVehicleJobs = SerialJobContainer()

    /**
     * The note handler takes a StateFlow of note inputs; its initial value is built from the
     * provider's current state, so it has a value before the mapped flow emits.
     */
    val parkingNoteHandler = parkingNoteHandlerFactory.createHandler(
        scope = sharedViewModelScope,
        isSnackbarEnabled = inputData.enabled,
        ongoingParkingProvider = ongoingParkingProvider.state
            .map { OngoingParkingNoteInput(it) }
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = OngoingParkingNoteInput(ongoingParkingProvider.state.value)
            ))

    /**
     * The supplier runs only on the first getState call, and that result is returned on every
     * later call.
     */
    private val stateLazy = lazy(OngoingBucketStateSupplier(this))

    private val refreshJobs = SerialJobContainer()

    /**
     * Both ParkingItemCallback methods only forward to the tracker and touch no state here.
     */
    override fun onItemSelected(index: Long) {
        tracker.onItemSelected(index)
    }

    override fun onItemRangeChanged(start: Long, end: Long) {
        tracker.onItemRangeChanged(start, end)
    }

    override fun setAreaSpecificInfoSheetState(areaSpecificInfoSheetState: AreaSpecificInfoSheetState) {
        areaSpecificInfoSheetStateFlow.value = areaSpecificInfoSheetState
    }

    /**
     * Runs updateLicense through setVehicleJobs in the shared scope, not in the caller's scope.
     */
    override fun setVehicle(parkingId: Long, license: String) {
        setVehicleJobs.relaunchIn(sharedViewModelScope) {
            updateLicense(license, parkingId)
        }
    }

    override fun getStateView(): StateFlow<BucketLoadingState> {
        return stateView
    }

    /**
     * Each call launches its own coroutine, with no job container; the state is
     * CancelBucketLoading while the repository call runs.
     */
    override fun cancelBucket(parkingId: Long) {
        sharedViewModelScope.launch {
            stateFlow.update { BucketLoadingState.CancelBucketLoading }
            repository.cancelBucket(parkingId)
            stateFlow.update { BucketLoadingState.Idle }
        }
    }

    override fun getState(): StateFlow<VehicleState> {
        return stateLazy.value
    }

    /**
     * Takes a one-time snapshot of both values at construction; a later sheet-state change needs a
     * new instance.
     */
    class ParkingNoteInfo(ongoingParking: OngoingParking, areaSpecificInfoSheetState: AreaSpecificInfoSheetState) : SessionInfo2 {
        /**
         * The label is the popup message only when showPopUpMessage is set; otherwise, or when the
         * message is null, it is an empty string.
         */
        private val areaSpecificInfoState = (if (ongoingParking.showPopUpMessage) {
            ongoingParking.popupMessage
        } else {
            null
        }).orEmpty()
        private val areaSpecificInfoSheetState = areaSpecificInfoSheetState
        override val label: String
            get() = areaSpecificInfoState

        override val session: AreaSpecificInfoSheetState
            get() = areaSpecificInfoSheetState
    }

    /**
     * Pure mapping apart from the repository lookups and the clock read; noteState is null when no
     * note state is given.
     */
    fun buildState(
        ongoingParking: OngoingParking,
        noteState: OngoingParkingNoteHandler.NoteState?,
        areaSpecificInfoSheetState: AreaSpecificInfoSheetState
    ): VehicleState {
        // car stays null when no vehicle matches the plate; every car-derived field below then
        // falls back to empty, false or null.
        val car: Car? = carRepository.findPreselectedVehicle(ongoingParking.carLicensePlate)
        val account: Account? = AccountLookup.findByParkingUserId(
            ongoingParking.parkingUserId,
            accountRepository
        )
        // Example progress: start 0, end 1000, now 250 gives an elapsed fraction of 0.25 and
        // progress 0.75; a time before the start gives 1, and a time after the end gives 0.
        // isAnonymous is false only when an account is found and isPrivate returns false. mop is
        // empty without an account, and transactionFee is null unless
        // showTransactionFeeBeforeStart is set.
        return VehicleState(
            id = ongoingParking.parkingId,
            parkingUserId = ongoingParking.parkingUserId,
            areaId = ongoingParking.areaId,
            areaNumber = "${ongoingParking.areaNumber}",
            areaName = ongoingParking.areaName.orEmpty(),
            // Share of the parking period still remaining, clamped to 0..1
            progress = 1.0f - ((clock.toEpochMillis() - ongoingParking.startTime)
                .toFloat() / (ongoingParking.endTime - ongoingParking.startTime).toFloat())
                .coerceIn(0f, 1f),
            startTime = ongoingParking.startTime,
            endTime = ongoingParking.endTime,
            licensePlate = ongoingParking.carLicensePlate,
            nickname = car?.nickName.orEmpty(),
            isCarpoolRentEnabled = car?.carpoolRent?.enable ?: false,
            departmentVehicleName = car?.carpoolDepartmentOnInvoice,
            vehicleListItemContentData = createPlate(
                ongoingParking.carLicensePlate,
                ongoingParking.carCountryCode,
                ongoingParking.carStateCode,
                car?.nickName,
                car?.make,
                car?.model,
                car?.isBlacklisted == true,
                car?.isDefault == true,
                defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
            ),
            isPlateListDisplayEnabled = plateListItemForParkingFlowsFlag.isEnabled(),
            noteState = noteState?.let { NoteFieldState(it) },
            isAnonymous = account?.isPrivate() != false,
            mop = (if (account != null) mopDisplayHelper.formatPaymentMethod(account) else null).orEmpty(),
            totalPrice = ongoingParking.totalPrice ?: 0.0,
            transactionFee = (ongoingParking.transactionFee).takeIf{ongoingParking.showTransactionFeeBeforeStart},
            currency = ongoingParking.currency ?: "",
            isVisibleAnprStopButton = ongoingParking.isManualAnprStopAllowed,
            isVisibleLicensePlateChangeButton = ongoingParking.allowLicensePlateChange,
            isVisibleBucketCancelButton = ongoingParking.cancellableBucketParking,
            areaSpecificInfoItemState = ParkingNoteInfo(ongoingParking = ongoingParking, areaSpecificInfoSheetState = areaSpecificInfoSheetState),
            doorCode = ongoingParking.doorCode,
            qrCode = ongoingParking.qrCode
        )
    }

    /**
     * The repository call sits between the LicenseLoading and Idle updates, so the UI sees loading
     * for exactly that call.
     */
    private suspend fun updateLicense(licensePlate: String, parkingId: Long) {
        stateFlow.update { BucketLoadingState.LicenseLoading }
        repository.updateLicense(parkingId, licensePlate)
        stateFlow.update { BucketLoadingState.Idle }
    }

    /**
     * Only starts the repository refresh; the new data reaches this class through the provider's
     * flow, not through a return value.
     */
    internal fun refreshOngoingParkingList() {
        refreshJobs.relaunchIn(sharedViewModelScope) {
            repository.refreshOngoingParkingList()
        }
    }

    /**
     * Copies the given state and changes only progress, using the same formula as buildState, so
     * start and end times stay fixed at those of the passed state.
     */
    fun updateStatePeriodically(state: VehicleState): Flow<VehicleState> = flow {
        // The loop never ends by itself; the flow runs until its collector is cancelled.
        while (true) {
            val newState = state.copy(
                progress = 1.0F - ((clock.toEpochMillis() - state.startTime).toFloat() /
                        (state.endTime - state.startTime).toFloat()).coerceIn(0f,1f)
            )
            emit(newState) // send the new state to the flow
            delay(1000) // wait for 1 second
        }
    }
}
