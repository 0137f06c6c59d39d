/*
 * Holds the charging confirmation screen's state in one MutableStateFlow and fills it from
 * repository calls launched in the shared view-model scope. init starts the listeners that pick
 * the account and car and fetch the parking area. loadAreaInfo, loadPriceInfo and
 * evaluateParkingPriceAndRestrictions load area, charging price and parking price data. Every
 * loader writes back through state.update, so each changes only its own fields of the latest
 * state. Coroutines launched in parallel may finish in any order, and for fields they share the
 * last write wins.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

import unnamed.AccountStateResolver
import unnamed.ActionCallbacks3
import unnamed.AccountStore
import unnamed.AccountUiState
import unnamed.AddressSearchResult
import unnamed.ChargingRepo
import unnamed.ChargingRepo.ChargingAreaResult
import unnamed.ConfirmChargingViewState
import unnamed.DefaultVehicleFlag
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.PurchaseOrderRepository
import unnamed.ParkingAreaRepository
import unnamed.ParkingTimeSelectionUserChoice
import unnamed.ParkingTypeProvider
import unnamed.PhoneProvider
import unnamed.PlateListItemFlag
import unnamed.RecentsRepository
import unnamed.endTime
import unnamed.toEpochMillis
import unnamed.toPricing

/**
 * Calls of ActionCallbacks3 are delegated to vehicleUserChoice. The dependencies are internal, so
 * code in the same module that receives this handler, such as the listener blocks launched below,
 * can reach them.
 */
class ConfirmChargingHandler(
    internal val chargingRepo: ChargingRepo,
    internal val parkingAreaRepo: ParkingAreaRepository,
    internal val accountRepository: AccountStore,
    internal val vehicleUserChoice: ActionCallbacks3,
    internal val ongoingParkingRepo: PurchaseOrderRepository,
    internal val chargingTimeSelectionUserChoice: TimeSelectionUserChoiceImpl,
    internal val parkingTimeSelectionUserChoice: ParkingTimeSelectionUserChoice,
    internal val accountListItemHandler: AccountStateResolver,
    internal val phoneProvider: PhoneProvider,
    internal val parkingTypeProvider: ParkingTypeProvider,
    private val parkingPriceRepo: PriceRepoImpl,
    internal val recentsRepo: RecentsRepository,
    internal val configBehavior: KeyValueStore,
    internal val storage: KeyValueStore2,
    internal val sharedViewModelScope: CoroutineScope,
    internal val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    internal val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    internal val clock: Clock,
) : ActionCallbacks3 by vehicleUserChoice {

    /**
     * Starts with no selections, no prices, no error and the Default screen. The parking time
     * selection and price breakdown are seeded from the parking time choice's values at
     * construction, a one-time snapshot that later changes there do not update.
     */
    internal val state =
        MutableStateFlow(
            ConfirmChargingViewState(
                selectedCar = null,
                selectedParkingAccount = null,
                selectedChargingAccount = null,
                parkingArea = null,
                chargingSessionId = null,
                priceInfoEndTimeEstimate = null,
                priceInfoTariff = null,
                priceInfoTransactionFeeCalculated = null,
                priceLoadingError = false,
                chargingAreaInfo = null,
                uiState = ConfirmState.Default,
                isDualAccount = false,
                parkingTimeSelection = parkingTimeSelectionUserChoice.timeSelectionState.value,
                parkingMopItemType = AccountUiState.ListItemTypeMop(addMop = false),
                parkingPricePriceBreakDown = parkingTimeSelectionUserChoice.contentSheetState.value,
            )
        )
    /**
     * The read-only view for the screen; all writes go through state.
     */
    val uiState: StateFlow<ConfirmChargingViewState> = state.asStateFlow()

    // Helper method to evaluate parking price requirements and restrictions
    fun evaluateParkingPriceAndRestrictions() {
        // One snapshot is read here, and the launched coroutine uses these captured values even if
        // the state changes before it runs.
        val currentUiState = uiState.value
        val parkingArea = currentUiState.parkingArea
        val selectedCar = currentUiState.selectedCar
        val selectedAccount = currentUiState.selectedParkingAccount

        // If the area, car or account is still null, nothing is launched and the previous
        // breakdown stays as it was.
        if (parkingArea != null && selectedCar != null && selectedAccount != null) {
            sharedViewModelScope.launch {
                // The end time is computed from the parking time selection against the current
                // clock. The clock is read again for the start, so the two readings can differ
                // slightly.
                val endTimeValue = parkingTimeSelectionUserChoice.timeSelectionState.value.endTime(clock.toEpochMillis())
                val currentTimeMillis = clock.toEpochMillis()
                val parkingType = parkingTypeProvider.parkingType
                // A missing car or area country code is sent as an empty string rather than null.
                val vehicleCountryCode = selectedCar.countryCode ?: ""
                
                val result = parkingPriceRepo.getPreStart(
                    isStartStop = false,
                    parkingAreaId = parkingArea.id,
                    parkingAreaCountryCode = parkingArea.areaCountryCode ?: "",
                    parkingAreaNo = parkingArea.areaNumber,
                    parkingType = parkingType.name,
                    carCountryCode = vehicleCountryCode,
                    carLicenseNumber = selectedCar.licenseNumber,
                    carStateCode = selectedCar.carStateCode,
                    parkingUserId = selectedAccount.parkingUserId,
                    startDate = currentTimeMillis,
                    endDate = endTimeValue,
                    isCorporate = selectedAccount.isCorporate(),
                    tariffBucketBasedUnitId = null,
                    bucketLengthInMinutes = null,
                )
                
                // Extract price breakdown for UI state
                val priceBreakdown = when (result) {
                    is PriceAndRestrictionsResult.Success -> result.price?.toPricing()
                    else -> null
                }
                
                // Any non-success result, or a success whose price is null, writes null here. A
                // failed fetch therefore clears the earlier breakdown instead of keeping a stale
                // one.
                state.update { it.copy(parkingPricePriceBreakDown = priceBreakdown) }
            }
        }
    }

    /**
     * Fetches a charging price estimate for the window from now to the end of the charging time
     * selection. On success it stores the estimate, clears the tariff and clears the error flag.
     * On failure it clears both and sets the error flag. priceInfoTransactionFeeCalculated is not
     * touched here, so a fee from an earlier tariff load stays.
     */
    private suspend fun loadEndTimeBasedPriceEstimate(
        areaId: Long,
        chargingId: Long,
        parkingUserId: Long,
        countryCode: String,
        vehicleNumber: String,
    ) {
        val currentTimeMillis = clock.toEpochMillis()
        val endTimeValue = chargingTimeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis())
        // Arguments are positional and must follow the repository's order: area, charging id,
        // user, start, end, country, plate.
        val result = chargingRepo.getEstimatedTimeBasedChargingPrice(
            areaId,
            chargingId,
            parkingUserId,
            currentTimeMillis,
            endTimeValue,
            countryCode,
            vehicleNumber,
        )
        if (result is ChargingAreaResult.ChargingAreaSuccess) {
            state.update {
                it.copy(
                    priceInfoTariff = null,
                    priceInfoEndTimeEstimate = result.data,
                    priceLoadingError = false,
                )
            }
        } else {
            state.update {
                it.copy(
                    priceInfoTariff = null,
                    priceInfoEndTimeEstimate = null,
                    priceLoadingError = true,
                )
            }
        }
    }

    /**
     * Fetches the tariff price. On success it stores the tariff and its calculated fee and clears
     * any end-time estimate. On failure it clears tariff, fee and estimate and sets the error
     * flag. Together with the estimate loader, this keeps tariff and estimate from being set at
     * the same time.
     */
    private suspend fun loadTariffBasedPriceInfo(
        areaId: Long,
        chargingId: Long,
        parkingUserId: Long,
        countryCode: String,
        vehicleNumber: String,
    ) {
        val result = chargingRepo.getChargingPrice(
            areaId,
            chargingId,
            parkingUserId,
            countryCode,
            vehicleNumber,
        )
        if (result is ChargingAreaResult.ChargingAreaSuccess) {
            val priceInfo = result.data
            state.update {
                it.copy(
                    priceInfoTariff = priceInfo,
                    priceInfoTransactionFeeCalculated = priceInfo.calculatedTransactionFee,
                    priceInfoEndTimeEstimate = null,
                    priceLoadingError = false,
                )
            }
        } else {
            state.update {
                it.copy(
                    priceInfoTariff = null,
                    priceInfoTransactionFeeCalculated = null,
                    priceInfoEndTimeEstimate = null,
                    priceLoadingError = true,
                )
            }
        }
    }

    /**
     * Suspends the caller for the whole fetch. The screen shows LoadingScreen meanwhile, then
     * either Default with the area info or an Error with the area info cleared.
     */
    suspend fun loadAreaInfo(areaId: Long) {
        state.update { it.copy(uiState = ConfirmState.LoadingScreen) }
        val result = chargingRepo.getChargingAreaInfo(areaId)
        if (result is ChargingAreaResult.ChargingAreaSuccess) {
            state.update {
                it.copy(
                    uiState = ConfirmState.Default,
                    chargingAreaInfo = result.data,
                )
            }
        } else {
            state.update {
                it.copy(
                    uiState = ConfirmState.Error(message = "ChargingArea not found"),
                    chargingAreaInfo = null,
                )
            }
        }
    }

    /**
     * Reads the selected charging account and car from the current state. Without an account the
     * user id sent is 0L, and without a car the country code and plate are empty strings.
     */
    fun loadPriceInfo(
        areaId: Long,
        maxAmount: Long,
        areaEndTimeBased: Boolean,
        isChargingFlowEndTimeBasedEnabled: Boolean
    ) {
        val selectedAccount = uiState.value.selectedChargingAccount
        val parkingUserId = selectedAccount?.parkingUserId ?: 0L
        val selectedCar = uiState.value.selectedCar
        val countryCode = selectedCar?.countryCode ?: ""
        val vehicleNumber = selectedCar?.licenseNumber ?: ""
        
        // The end-time path runs only when both flags are true and the selected end time is above
        // zero. For example, with both flags true and an end time of 0 the tariff path is used.
        if (isChargingFlowEndTimeBasedEnabled && areaEndTimeBased &&
            // end time selected
            chargingTimeSelectionUserChoice.timeSelection.value.endTime(clock.toEpochMillis()) > 0L
        ) {
            // Both branches launch and return at once, so callers see the result only through
            // uiState.
            sharedViewModelScope.launch {
                loadEndTimeBasedPriceEstimate(areaId, maxAmount, parkingUserId, countryCode, vehicleNumber)
            }
        } else {
            // load tariff base price info
            sharedViewModelScope.launch { loadTariffBasedPriceInfo(areaId, maxAmount, parkingUserId, countryCode, vehicleNumber) }
        }
    }

    /**
     * The confirmation's start (declared nowhere; the page calls it once per handler with the flow type and the picked
     * plug): the listeners of startChargingListeners, in the handler's scope.
     */
    fun init(flowType: ChargingStartType, plugStatusInfo: PlugStatusInfo?) {
        sharedViewModelScope.startChargingListeners(this, flowType, plugStatusInfo)
    }

    /**
     * The account choice (declared nowhere; startChargingListeners calls it): SelectedAccountListener over the account
     * store and its accounts.
     */
    internal fun listenForSelectedAccount(flowType: ChargingStartType) {
        sharedViewModelScope.launch {
            // The accounts passed in are the accounts flow's value at launch time, a snapshot
            // rather than a live stream.
            SelectedAccountListener(accountRepository, this@ConfirmChargingHandler, accountRepository.accountsFlow().value, flowType).run()
        }
    }

    /**
     * The car choice (declared nowhere; startChargingListeners calls it): SelectedCarListener.
     */
    internal fun listenForSelectedCar(flowType: ChargingStartType) {
        sharedViewModelScope.launch { SelectedCarListener(this@ConfirmChargingHandler, flowType).run() }
    }

    /**
     * The plug's linked parking area (declared nowhere; startChargingListeners calls it): FetchParkingAreaBlock.
     */
    internal fun fetchParkingArea(parkingAreaId: Long) {
        sharedViewModelScope.launch { FetchParkingAreaBlock(this@ConfirmChargingHandler, parkingAreaId).run() }
    }

    /**
     * The vehicle management page's result as the confirmation hands it over (declared nowhere; the page calls it once
     * with the result it read): handleVehicleManagementResult, which picks a selected or added car.
     */
    suspend fun onVehicleManagementResult(result: VehicleManagementResult?) {
        // Passes this handler so the result handling can update its state and selections.
        handleVehicleManagementResult(result, this)
    }

    /**
     * Starts a charging session for the area with the chosen amount and time limits. onStarted
     * receives the values reported once the session has started.
     */
    fun startChargingSession(
        areaId: Long,
        maxAmountSelected: Boolean,
        maxAmount: AddressSearchResult?,
        isTimeSelected: AddressSearchResult?,
        onStarted: (Long, Int) -> Unit
    ) {
        // The StartingCharging state is set synchronously before the launch, so the screen
        // switches at once, even before the coroutine is scheduled.
        state.update { it.copy(uiState = ConfirmState.StartingCharging) }
        sharedViewModelScope.launch {
            // The callee takes maxAmountSelected before areaId, the reverse of this method's
            // parameter order. onStarted is passed through unchanged.
            startChargingSessionLambda(
                maxAmountSelected,
                areaId,
                maxAmount,
                isTimeSelected,
                onStarted
            )
        }
    }
}
