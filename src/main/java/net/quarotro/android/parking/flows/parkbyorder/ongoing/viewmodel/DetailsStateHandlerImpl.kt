/*
 * Keeps the details sheet state and the add-code validation state of an ongoing park-by-order
 * parking as two StateFlows, and turns an OngoingParking into the content data the details screen
 * shows. Building that data looks up the parked vehicle, formats its plate, picks how the parking
 * is paid, reads feature flags and copies the current sheet state. handleAction and reset write
 * the two flows, and transform builds content from whatever they hold at that moment.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.ParkByOrderFeatureFlags
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountStateResolver
import unnamed.AccountUiState
import unnamed.AreaSpecificInfoSheetState
import unnamed.CarRepository
import unnamed.DefaultVehicleFlag
import unnamed.OngoingDetailsContentStateData
import unnamed.OngoingParking
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodType2
import unnamed.PlateListItemFlag
import unnamed.StateStore
import unnamed.ValidationCodeStateImpl
import unnamed.VehicleIdentifier
import unnamed.toOngoingParking

internal class DetailsStateHandlerImpl(
    private val accountListItemHandler: AccountStateResolver,
    private val carRepository: CarRepository,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val sharedViewModelScope: CoroutineScope,
    private val parkByOrderFeatureFlags: ParkByOrderFeatureFlags,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val paymentDataRepo: PaymentDataRepository,
) : StateStore {

    /**
     * Starts idle with no outcome; reset writes the same idle value back.
     */
    private val addCodeState = MutableStateFlow(
        ValidationCodeStateImpl(isLoading = false, isSuccess = false, isFailure = false)
    )
    private val addCodeStateFlow = addCodeState.asStateFlow()

    /**
     * The sheet starts Hidden and changes only through handleAction.
     */
    private val detailsState =
        MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)
    private val detailsStateFlow = detailsState.asStateFlow()

    /**
     * Both getters expose read-only views, so callers cannot write the flows directly.
     */
    override val pendingState get() = addCodeStateFlow
    override val currentState get() = detailsStateFlow

    override fun handleAction(state: AreaSpecificInfoSheetState) {
        detailsState.value = state
    }

    // (The extend tap, written from its caller OngoingNavigationAction; the page's tracker's edit-button event
    // (ParkingAnalyticsTracker3's) is not in the build, nor are the page's other tracking effects (src/outside's
    // ParkingExistsContent.2.kt): no tracking.)
    override fun onParkingSelected(parkingId: Long) {
    }

    /**
     * Clears only the add-code state; the details sheet keeps its current value.
     */
    override fun reset() {
        addCodeState.value = ValidationCodeStateImpl(isLoading = false, isSuccess = false, isFailure = false)
    }

    override fun transform(ongoingParking: OngoingParking): StateFlow<OngoingDetailsContentStateData> {
        // Built once up front, so the returned StateFlow holds content from its first read.
        // WhileSubscribed keeps the upstream active in the shared view model scope only while
        // someone collects.
        val initialState = ongoingParking.buildState()
        return flow<OngoingDetailsContentStateData> { ongoingParking.buildState() }
            .stateIn(
                sharedViewModelScope,
                SharingStarted.WhileSubscribed(),
                initialState
            )
    }

    private fun OngoingParking.buildState(): OngoingDetailsContentStateData {
        val info = this.toOngoingParking()

        // The vehicle is looked up by plate, country and state. A null result leaves the nickname,
        // make and model null and makes the blacklisted and default flags false.
        val vehicle = carRepository.findVehicle(
            VehicleIdentifier(
                carLicensePlate,
                carCountryCode,
                carStateCode
            )
        )

        val nickname = vehicle?.nickName
        val vehicleMaker = vehicle?.make
        val vehicleModel = vehicle?.model

        val carParkPayment = vehicle?.carpoolRent
        val lpn = createPlate(
            carLicensePlate,
            carCountryCode,
            carStateCode,
            nickname,
            vehicleMaker,
            vehicleModel,
            vehicle?.isBlacklisted ?: false,
            vehicle?.isDefault ?: false,
            defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
        )
        val paymentProfileDevice = info.lastPaymentProfileDevice
        // Branches are checked in order. A known vehicle with carpool payment enabled wins even
        // when the parking has a last payment device. A device comes next, and otherwise the
        // account is resolved from the parking user id.
        val paymentMethodType = when {
            vehicle != null && carParkPayment?.enable == true -> {
                PaymentMethodType2.CarPool(
                    vehicle.carpoolDepartmentOnInvoice
                )
            }

            paymentProfileDevice != null -> {
                val profileDevice = paymentProfileDevice.device
                // Finds the first account whose payment profile holds a device with the parking's
                // device id. If none matches, the account is shown as private.
                val account = paymentDataRepo.getPaymentDataList().value
                    .find { it.paymentProfile?.findPaymentDevice(profileDevice.id) != null }
                PaymentMethodType2.ProfileDevice(
                    AccountUiState.ListItemTypeAccount(
                        paymentDeviceViewMapper.toViewData(profileDevice),
                        account?.isPrivate ?: true
                    )
                )
            }

            else -> {
                PaymentMethodType2.Account(accountListItemHandler.resolveAccountState(info.parkingUserId))
            }
        }

        // A null signage code shows the area number as text, so 42 becomes "42". A null total
        // price becomes 0.0, and a missing nickname or a hidden or null popup message becomes an
        // empty string. The sheet state is read at build time, so later handleAction calls do not
        // change content that is already built.
        return OngoingDetailsContentStateData(
            parkingId = info.parkingId,
            orderId = info.orderId,
            areaNumber = info.signageAreaCode ?: info.parkingAreaNumber.toString(),
            startTime = info.startTime,
            endTime = info.endTime,
            currency = info.currency,
            serviceFee = info.transactionFee,
            totalPrice = info.totalPrice ?: 0.0,
            nickname = nickname ?: "",
            mopState = paymentMethodType,
            licensePlate = info.carLicensePlate,
            isStoppable = info.isStoppable,
            isExtendable = info.isExtendable,
            parkingAreaId = info.parkingAreaId,
            discounts = info.discounts,
            parkingSpace = info.parkingSpotNumber,
            vehicleListItemContentData = lpn,
            isPlateListItemForParkingFlowsEnabled = plateListItemForParkingFlowsFlag.isEnabled(),
            shouldShowDiscounts = parkByOrderFeatureFlags.isDiscountsFlagEnabled,
            doorCode = info.doorCode,
            qrCode = info.qrCode,
            importantInformation = (if (info.showPopUpMessage) info.popupMessage else null) ?: "",
            areaSpecificInfoSheetState = detailsStateFlow.value,
        )
    }
}
