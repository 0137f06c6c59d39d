/*
 * Builds the state shown on the ongoing ticket-takeover screen and keeps it ticking. createState
 * combines a snapshot from the ongoing parking, the saved vehicle with the same plate, the parking
 * user's account and optional garage door info. getState exposes that snapshot at once without
 * door info, then loads the door info and re-emits the state every second with a fresh elapsed
 * time. The flow is shared in sharedViewModelScope, which refreshOngoingParkingList also uses for
 * its reload jobs.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Clock
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingModelImpl
import net.quarotro.android.parking.flows.common.ui.ParkingAreaIconType
import net.quarotro.android.tickettakeoverrepo.model.TicketTakeoverGarageDoorInfo
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountStore
import unnamed.BrandProvider
import unnamed.CarRepository
import kotlinx.coroutines.CoroutineScope
import unnamed.DefaultVehicleFlag
import unnamed.DelegatingTracker
import unnamed.KeyValueStore2
import unnamed.OngoingParking
import unnamed.OngoingTicketTakeOverState
import unnamed.PaymentMethodFormatter
import unnamed.PlateListItemFlag
import kotlinx.coroutines.flow.StateFlow
import unnamed.TicketTakeoverApi
import unnamed.VehicleListItemData
import unnamed.AccountLookup
import unnamed.format
import unnamed.toTimeComponents
import unnamed.toEpochMillis

/**
 * The class keeps an Android Context as a field, which is what the StaticFieldLeak lint warning
 * flags and this annotation silences.
 */
@SuppressLint("StaticFieldLeak")
class OngoingTicketTakeoverDetailsHandler(
    private val carRepository: CarRepository,
    private val accountRepository: AccountStore,
    private val ticketTakeoverRepository: TicketTakeoverApi,
    private val mopDisplayHelper: PaymentMethodFormatter,
    private val context: Context,
    private val sharedViewModelScope: CoroutineScope,
    internal val analyticsRecorder: DelegatingTracker,
    private val flavor: BrandProvider,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val ongoingParkingModel: OngoingParkingModelImpl,
    internal val local: KeyValueStore2,
    internal val clock: Clock,
) {
    /**
     * Used only by refreshOngoingParkingList, which launches each reload through it.
     */
    private val serialJobContainer = SerialJobContainer()

    /**
     * Each call builds a new flow. The initial value is computed eagerly at call time with null
     * door info, so subscribers get a complete state before getGarageDoorInfo returns.
     */
    fun getState(ongoingParking: OngoingParking): StateFlow<OngoingTicketTakeOverState> {
        val uiStateFlow: Flow<OngoingTicketTakeOverState> = flow {
            // This runs once each time the upstream starts. With WhileSubscribed, the upstream
            // stops when the last subscriber leaves, and a later subscriber restarts it, which
            // fetches the door info again.
            val garageDoorInfo = ticketTakeoverRepository.getGarageDoorInfo(ongoingParking.parkingId)
            val initialState = createState(
                ongoingParking = ongoingParking,
                garageDoorInfo = garageDoorInfo,
            )

            // This call never returns normally, so the upstream stays active until the sharing
            // coroutine is cancelled.
            updateStateEverySecond(
                initialState = initialState,
            )
        }

        return uiStateFlow
            .stateIn(
                scope = sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = createState(
                    ongoingParking = ongoingParking,
                    garageDoorInfo = null,
                ),
            )
    }

    private suspend fun FlowCollector<OngoingTicketTakeOverState>.updateStateEverySecond(
        initialState: OngoingTicketTakeOverState,
    ) {
        while (true) {
            val endTime = clock.toEpochMillis()
            // For example, with startTime 10_000 and the clock at 75_000, the value is 65_000 ms.
            // A start time later than the clock is clamped to 0 rather than giving a negative
            // duration.
            val duration = (endTime - initialState.startTime).coerceAtLeast(0).toTimeComponents()

            // Every field except elapsedTime is copied from initialState, so any field added to
            // OngoingTicketTakeOverState must also be passed through here.
            emit(
                OngoingTicketTakeOverState(
                    parkingId = initialState.parkingId,
                    areaId = initialState.areaId,
                    areaNumber = initialState.areaNumber,
                    areaName = initialState.areaName,
                    importantInfo = initialState.importantInfo,
                    startTime = initialState.startTime,
                    elapsedTime = duration.format(context, false),
                    licensePlate = initialState.licensePlate,
                    nickname = initialState.nickname,
                    entranceCode = initialState.entranceCode,
                    lockTime = initialState.lockTime,
                    isPrivate = initialState.isPrivate,
                    mop = initialState.mop,
                    appDisplayName = initialState.appDisplayName,
                    customerIssueForceStopAllowed = initialState.customerIssueForceStopAllowed,
                    customerIssueSuspendStopAllowed = initialState.customerIssueSuspendStopAllowed,
                    parkingIconType = initialState.parkingIconType,
                    vehicleListItemContentData = initialState.vehicleListItemContentData,
                    isPlateListItemForParkingFlowsEnabled = initialState.isPlateListItemForParkingFlowsEnabled,
                )
            )
            // The wait comes after emit, so each tick is one second plus the time spent building
            // the state. delay is cancellable, so stopping the sharing scope ends the loop here.
            delay(1000L)
        }
    }

    fun refreshOngoingParkingList() {
        serialJobContainer.relaunchIn(sharedViewModelScope) {
            ongoingParkingModel.refreshOngoingParkingList()
        }
    }

    /**
     * Also supplies getState's initial value, with garageDoorInfo set to null, and the first
     * emitted state.
     */
    fun createState(
        ongoingParking: OngoingParking,
        garageDoorInfo: TicketTakeoverGarageDoorInfo?,
    ): OngoingTicketTakeOverState {
        // Returns null when no saved vehicle matches the plate. In that case createPlate receives
        // nulls for the country, region, nickname, make and model, and false for the blacklist and
        // default flags.
        val debitVehicle = carRepository.findPreselectedVehicle(
            lpn = ongoingParking.carLicensePlate,
        )

        val vehicle: VehicleListItemData = createPlate(
            ongoingParking.carLicensePlate,
            debitVehicle?.carCountryCode,
            debitVehicle?.regionCode,
            debitVehicle?.nickName,
            debitVehicle?.make,
            debitVehicle?.model,
            debitVehicle?.isBlacklisted ?: false,
            debitVehicle?.isDefault ?: false,
            defaultVehicleEnabledFlag.isDefaultVehicleEnabled(),
        )

        // When no account matches, isPrivate falls back to true and mop to an empty string below.
        val account = AccountLookup.findByParkingUserId(ongoingParking.parkingUserId, accountRepository)

        // Null area name and popup text become empty strings. entranceCode and lockTime stay null
        // whenever garageDoorInfo is null. elapsedTime uses the same clamped calculation as the
        // per-second loop.
        return OngoingTicketTakeOverState(
            parkingId = ongoingParking.parkingId,
            areaId = ongoingParking.areaId,
            areaNumber = ongoingParking.areaNumber.toString(),
            areaName = ongoingParking.areaName ?: "",
            importantInfo = ongoingParking.popupMessage ?: "",
            startTime = ongoingParking.startTime,
            elapsedTime = (clock.toEpochMillis() - ongoingParking.startTime)
                .coerceAtLeast(0)
                .toTimeComponents()
                .format(context, abbreviate = false),
            licensePlate = ongoingParking.carLicensePlate,
            nickname = debitVehicle?.nickName ?: "",
            entranceCode = garageDoorInfo?.entranceCode,
            lockTime = garageDoorInfo?.lockTime,
            isPrivate = account?.isPrivate() ?: true,
            mop = account?.let { mopDisplayHelper.formatPaymentMethod(it) } ?: "",
            appDisplayName = flavor.getBrandName(),
            customerIssueForceStopAllowed = ongoingParking.customerIssueForceStopAllowed,
            customerIssueSuspendStopAllowed = ongoingParking.customerIssueSuspendStopAllowed,
            parkingIconType = ParkingAreaIconType.PARKING,
            vehicleListItemContentData = vehicle,
            isPlateListItemForParkingFlowsEnabled = plateListItemForParkingFlowsFlag.isEnabled(),
        )
    }
}
