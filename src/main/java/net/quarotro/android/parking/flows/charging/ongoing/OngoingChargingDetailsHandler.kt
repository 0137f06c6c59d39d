/*
 * Turns one charging session's details, polled from ChargingRepo, into a StateFlow of screen
 * state, and runs the retry, cancel, stop and add-parking banner actions for that session. The
 * polled details, a one-second tick and a short-lived status override in statusFlow are combined,
 * and buildState merges them with account, car and ongoing-parking data on every emission. Actions
 * write the override, sessionFailed, chargingStopped, stopping and lastPollTime, and the next
 * rebuild reads them. The SavedStateHandle must hold "ongoingChargingId" when the handler is
 * built.
 */
package net.quarotro.android.parking.flows.charging.ongoing

import androidx.lifecycle.SavedStateHandle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import unnamed.AccountStore
import unnamed.AddParkingBannerClosedEvent
import unnamed.AddParkingButtonTappedEvent
import unnamed.CarRepository
import unnamed.ChargingRepo
import unnamed.DefaultVehicleFlag
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.OnCancelCallback
import unnamed.OngoingChargingDetailsState
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingTracker
import unnamed.PurchaseOrderRepository
import unnamed.PlateListItemFlag
import unnamed.RetryChargingSheetTracker
import unnamed.ScreenStateMapper
import unnamed.VehicleIdentifierImpl
import unnamed.AccountLookup.Companion.findByParkingUserId
import unnamed.isAccountValid
import unnamed.toEpochMillis
import unnamed.toLabel
import unnamed.toPaymentType

/**
 * Shared handler for EVC charging details.
 * Handles: polling state machine, charging actions (retry/cancel/stop), account resolution.
 */
@OptIn(ExperimentalTime::class)
class OngoingChargingDetailsHandler(
    private val accountRepository: AccountStore,
    private val carRepository: CarRepository,
    internal val chargingRepo: ChargingRepo,
    internal val chargingTracking: OngoingChargingTracker,
    internal val retryChargingSheetTracker: RetryChargingSheetTracker,
    internal val trackerDataConverter: ScreenStateMapper,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val sharedViewModelScope: CoroutineScope,
    internal val clock: Clock,
    savedStateHandle: SavedStateHandle,
) : DefaultLifecycleObserver {

    /**
     * Null means no override. Actions set a temporary status here, and each successful poll resets
     * it to null so the server's status shows again.
     */
    private val statusFlow = MutableStateFlow<ChargingStatus?>(null)

    /**
     * Throws at construction if the key is absent, because of the !!.
     */
    private val ongoingChargingId: Long = savedStateHandle.get<Long>("ongoingChargingId")!!

    /**
     * Set only after a stop request succeeds.
     */
    private var chargingStopped = false
    /**
     * Marks the start of the fast-polling window that the polling loop measures against.
     */
    private var lastPollTime = 0L

    /**
     * Emits every second so combine reruns buildState and currentTime moves forward even when no
     * new data arrives. The loop ends once stopping is true; combine then keeps the last values of
     * its sources.
     */
    private val timer = flow<Unit> {
        while (!stopping) {
            emit(Unit)
            delay(1_000L)
        }
    }

    /**
     * Both loops read this only at the top of each pass, so a loop that is in a delay finishes
     * that wait before it stops.
     */
    private var stopping = false

    /**
     * Collection starts only while state has subscribers, because of WhileSubscribed. Resetting
     * lastPollTime when collection starts means each new subscription begins with 2-second
     * polling.
     */
    private val chargingStatusPolling: Flow<ChargingSessionInfoDetails?> = flow {
        lastPollTime = clock.toEpochMillis()
        while (!stopping) {
            val result = chargingRepo.getOngoingChargingSessionDetails(ongoingChargingId)
            // Failed fetches emit nothing, so the last details and any override stay in place.
            if (result is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
                statusFlow.update { null }
                emit(result.data)
            }
            // Poll every 2s for first 20s after an action, then every 15s
            val elapsed = clock.toEpochMillis() - lastPollTime
            // Example: retry at t=0; at t=5s elapsed is 5000, so the next poll comes in 2s; at
            // t=21s elapsed is 21000, so it comes in 15s. A poll already waiting 15s does not
            // notice a retry until that wait ends.
            delay(if (elapsed < 20_000L) 2_000L else 15_000L)
        }
    }

    /**
     * Surfaces as showErrorDialog on the next rebuild, which is at most a timer tick away. It is
     * never cleared in this class.
     */
    internal var sessionFailed = false

    /**
     * Each source has a value at once: the inner stateIn starts at null, statusFlow has its
     * initial value and timer emits immediately. The initial buildState(null, null) runs at
     * construction, so the repository lookups happen then too.
     */
    val state: StateFlow<OngoingChargingDetailsState> = combine(
        timer,
        chargingStatusPolling.stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        ),
        statusFlow
    ) { _, data, optimisticStatus ->
        buildState(data, optimisticStatus)
    }.stateIn(
        sharedViewModelScope,
        SharingStarted.WhileSubscribed(),
        buildState(null, null)
    )


    /**
     * Reads the car, account and ongoing-parking repositories synchronously on every call, which
     * means once per timer tick.
     */
    @OptIn(ExperimentalTime::class)
    fun buildState(
        data: ChargingSessionInfoDetails?,
        optimisticStatus: ChargingStatus?
    ): OngoingChargingDetailsState {
        // Before any data arrives, the lookups run with parkingUserId 0 and an empty plate.
        val parkingUserId = data?.parkingUserId ?: 0L
        val plate = data?.carLicensePlate ?: ""
        val stateCode = data?.carCountryCode
        val car = carRepository.findVehicle(VehicleIdentifierImpl(plate, stateCode, null))
        val account = findByParkingUserId(parkingUserId, accountRepository)
        // The override wins over the server value. After a successful stop the loops end, so no
        // poll clears STOPPED and it stays shown.
        val chargingStatus: ChargingStatus? = optimisticStatus ?: data?.derivedStatus?.value
        val now = clock.toEpochMillis()
        val areaNumber = data?.areaNumber ?: 0L

        // True when any non-EVC ongoing parking has the same plate and country, whatever its
        // parking id.
        val hasOtherParkingOnSameZone = ongoingParkingRepo.state.value.any {
            it.carLicensePlate == plate && it.carCountryCode == stateCode && it.areaType != OngoingParkingAreaType.EVC
        }
        val stopped = chargingStopped || false
        // True only when an account is found and passes isAccountValid.
        val cvp = account?.let { isAccountValid(it) } == true
        // With no account found, the state is treated as private, not credit card, with an empty
        // payment type and label.
        val isPrivateAccount = account?.isPrivate() ?: true
        val accountName = account?.name
        val isCreditCardAccount = account?.isCreditCard() ?: false
        val paymentType = account?.paymentType ?: ""
        val label = account?.toPaymentType()?.toLabel() ?: ""
        val cardNumber = account?.cardNumber
        val startDate = data?.startDate
        val expectedEndDate = data?.expectedEndDate
        val powerConsumed = data?.powerConsumed

        // Same match as above, but this one skips an entry whose parkingId equals this charging's
        // id.
        val hasOtherParkingOnOtherZone = ongoingParkingRepo.state.value.any {
            it.carLicensePlate == plate && it.carCountryCode == stateCode && ongoingChargingId != it.parkingId && it.areaType != OngoingParkingAreaType.EVC
        }

        val enabled = plateListItemForParkingFlowsFlag.isEnabled()
        val defaultEnabled = defaultVehicleEnabledFlag.isDefaultVehicleEnabled()

        // Needs START_SUCCESSFUL, a plug with requiresDuration true and an expected end date. A
        // missing plug or a null requiresDuration gives false.
        val showSummary = chargingStatus == ChargingStatus.START_SUCCESSFUL &&
            (data?.plug?.requiresDuration ?: false) && expectedEndDate != null
        val showStopToast = chargingStatus == ChargingStatus.STOPPED
        return OngoingChargingDetailsState(
            areaId = data?.areaId ?: 0L,
            areaNumber = areaNumber,
            showErrorContent = chargingStatus == ChargingStatus.START_FAILED,
            showErrorDialog = sessionFailed,
            nonEvcParkingExists = hasOtherParkingOnSameZone,
            parkingId = ongoingChargingId,
            parkingUserId = parkingUserId,
            paymentTypeTrackingString = label,
            showStopToast = stopped,
            linkedParkingArea = data?.linkedParkingAreaId,
            hasNonEvcParkingWithSameCar = hasOtherParkingOnOtherZone,
            plugRequiresDuration = data?.plug?.requiresDuration ?: false,
            plugId = data?.plug?.id,
            isParkingCostIncluded = data?.plug?.parkingCostIncluded ?: false,
            canEstimatePrice = data?.plug?.priceCalculationPossible ?: false,
            plugType = data?.plug?.plugType,
            plugName = data?.plug?.name,
            licencePlate = plate,
            carCountryCode = stateCode,
            carRegionCode = car?.regionCode,
            carNickName = car?.nickName ?: "",
            carMake = car?.make,
            carModel = car?.model,
            carIsBlacklisted = car?.isBlacklisted ?: false,
            carIsDefault = car?.isDefault == true,
            showModifyButton = showSummary,
            showSummaryButton = showStopToast,
            isPlateListItemForParkingFlowsEnabled = enabled,
            isDefaultVehicleEnabled = defaultEnabled,
            isChargingCompatibleAccount = cvp,
            isChargingCorporateAccountRestricted = account?.billingAccount?.hasChargingRestriction ?: false,
            accountPrivate = isPrivateAccount,
            accountName = accountName,
            isCreditCard = isCreditCardAccount,
            paymentType = paymentType,
            cardNumber = cardNumber,
            startTime = startDate,
            currentTime = now,
            expectedEndTime = expectedEndDate,
            chargingStatus = chargingStatus,
            powerConsumption = powerConsumed,
            paymentDevice = account?.paymentDeviceV2,
        )
    }

    /**
     * Setting lastPollTime restarts the 2-second polling window. START_REQUEST shows only while
     * the request runs and is cleared whatever the result.
     */
    fun retryChargingSession() {
        sharedViewModelScope.launch {
            lastPollTime = clock.toEpochMillis()
            statusFlow.update { ChargingStatus.START_REQUEST }
            // parkingId in every built state is ongoingChargingId.
            val result = chargingRepo.retryCharging(state.value.parkingId)
            statusFlow.update { null }
            if (result !is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
                sessionFailed = true
            }
        }
    }

    /**
     * No override is shown while the request runs. Only a success result calls onCancel, and any
     * other result raises the error flag.
     */
    fun cancelChargingSession(onCancel: OnCancelCallback) {
        sharedViewModelScope.launch {
            val parkingId = state.value.parkingId
            if (chargingRepo.cancelCharging(parkingId) is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
                onCancel.invoke()
            } else {
                sessionFailed = true
            }
        }
    }

    /**
     * The add-parking banner's button (written from its caller in the page's graph and its compiled body,
     * src/outside's OngoingChargingStateCollector). The value is the linked parking area's id as the banner hands
     * it: with an area the page closes and that area's parking flow starts (the compiled body hands the launcher
     * nav options popping the page, StartParkingLambda; the home's launcher takes none, so the page closes first,
     * as OpenParkingFlowAction pops before its launch); without one the page shows loading and closes, back to the
     * map to pick an area. The compiled status mapping goes through a switch map the tree lacks (one status each
     * for starting, stopped and start-failed, the rest active): read as START_REQUEST, STOPPED and START_FAILED.
     */
    fun onStartParkingClicked(
        value: String,
        state: OngoingChargingDetailsState,
        navigation: OngoingChargingDetailsHost,
        onStartParking: (areaId: Long) -> Unit,
        onLoading: (Boolean) -> Unit,
    ) {
        // The tap is tracked before either branch, so it is recorded whether or not an area comes back.
        chargingTracking.analyticsTracker.track(
            AddParkingButtonTappedEvent(
                state.areaId,
                state.paymentTypeTrackingString,
                if (state.accountPrivate) {
                    // accountPrivate is also true when no account was found, so those taps are
                    // tracked as private.
                    AddParkingButtonTappedEvent.CustomerType.PrivateCustomerType.INSTANCE
                } else {
                    AddParkingButtonTappedEvent.CustomerType.CorporateCustomerType.INSTANCE
                },
                state.plugId ?: 0L,
                state.parkingId,
                when (state.chargingStatus) {
                    // Any other status, including null, such as START_SUCCESSFUL or STOPPING, is
                    // tracked as active.
                    ChargingStatus.START_REQUEST -> AddParkingButtonTappedEvent.ParkingStatus.StartingStatus.INSTANCE
                    ChargingStatus.STOPPED -> AddParkingButtonTappedEvent.ParkingStatus.StoppedStatus.INSTANCE
                    ChargingStatus.START_FAILED -> AddParkingButtonTappedEvent.ParkingStatus.StartFailedStatus.INSTANCE
                    else -> AddParkingButtonTappedEvent.ParkingStatus.ActiveStatus.INSTANCE
                },
                state.linkedParkingArea != null && state.linkedParkingArea != 0L,
            ),
        )
        // "123" gives area 123. A value that is not a number, such as "abc", takes the loading
        // branch.
        val areaId = value.toLongOrNull()
        if (areaId != null) {
            // The page closes before the parking flow starts.
            navigation.onClose()
            onStartParking(areaId)
        } else {
            // Loading is shown before the page closes.
            onLoading(true)
            navigation.onClose()
        }
    }

    /**
     * The add-parking banner's close (its compiled body is src/outside's ChargingDetailsTrackingAction): the closed
     * event with the charging's area, payment, plug, parking and status.
     */
    fun onAddParkingBannerClosed(state: OngoingChargingDetailsState) {
        // Sends the same fields as the tapped event, minus the linked-area flag, and uses the same
        // status mapping.
        chargingTracking.analyticsTracker.track(
            AddParkingBannerClosedEvent(
                areaId = state.areaId,
                paymentMethod = state.paymentTypeTrackingString,
                customerType = if (state.accountPrivate) {
                    AddParkingBannerClosedEvent.CustomerType.Private
                } else {
                    AddParkingBannerClosedEvent.CustomerType.Corporate
                },
                plugId = state.plugId ?: 0L,
                parkingId = state.parkingId,
                status = when (state.chargingStatus) {
                    ChargingStatus.START_REQUEST -> AddParkingBannerClosedEvent.ParkingStatus.Starting
                    ChargingStatus.STOPPED -> AddParkingBannerClosedEvent.ParkingStatus.Stopped
                    ChargingStatus.START_FAILED -> AddParkingBannerClosedEvent.ParkingStatus.StartFailed
                    else -> AddParkingBannerClosedEvent.ParkingStatus.Active
                },
            ),
        )
    }

    /**
     * STOPPING shows while the request runs. On success STOPPED is pinned and both loops end; on
     * failure the override is dropped and the error flag is raised.
     */
    fun stopCharging() {
        sharedViewModelScope.launch {
            statusFlow.update { ChargingStatus.STOPPING }
            if (chargingRepo.stopCharging(ongoingChargingId) is ChargingRepo.ChargingAreaResult.ChargingAreaSuccess) {
                // Ends the timer and polling loops at their next check, so the screen keeps its
                // last data.
                stopping = true
                chargingStopped = true
                statusFlow.update { ChargingStatus.STOPPED }
            } else {
                // The flag stays cleared and the optimistic status is dropped when the stop request fails.
                stopping = false
                statusFlow.update { null }
                sessionFailed = true
            }
        }
    }
}
