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
import net.quarotro.android.parkbyorderrepo.validationcodes.ValidationCodesRepository
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.vehicle.plate.createPlate
import unnamed.AccountListItemStateResolver
import unnamed.AccountListItemType
import unnamed.AreaSpecificInfoSheetState
import unnamed.CarRepository
import unnamed.DefaultVehicleEnabledFlag
import unnamed.DetailsStateHandler
import unnamed.OngoingDetailsContentStateData
import unnamed.OngoingParking
import unnamed.OngoingParkingByOrderTracker
import unnamed.ParkByOrderFeatureFlags
import unnamed.PaymentDataRepository
import unnamed.PaymentMethodType2
import unnamed.PlateListItemFlag
import unnamed.RequestResult
import unnamed.ValidationCodeRequest
import unnamed.ValidationCodeStateImpl
import unnamed.VehicleIdentifier
import unnamed.toOngoingParking

internal class DetailsStateHandlerImpl(
    private val accountListItemHandler: AccountListItemStateResolver,
    private val carRepository: CarRepository,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleEnabledFlag,
    private val validationCodesRepo: ValidationCodesRepository,
    private val ongoingParkingByOrderTracker: OngoingParkingByOrderTracker,
    private val sharedViewModelScope: CoroutineScope,
    private val parkByOrderFeatureFlags: ParkByOrderFeatureFlags,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val paymentDataRepo: PaymentDataRepository,
) : DetailsStateHandler,
    OngoingParkingByOrderTracker by ongoingParkingByOrderTracker {

    private val addCodeState = MutableStateFlow(
        ValidationCodeStateImpl(isLoading = false, isSuccess = false, isFailure = false)
    )
    private val addCodeStateFlow = addCodeState.asStateFlow()

    private val detailsState =
        MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Idle)
    private val detailsStateFlow = detailsState.asStateFlow()

    override val pendingState get() = addCodeStateFlow
    override val currentState get() = detailsStateFlow

    override fun addValidationCode(orderId: String, currentTime: Long, codes: List<String>) {
        sharedViewModelScope.launch {
            // Only the loading flag is set here; success and failure keep their previous values
            // until the request finishes.
            addCodeState.update {
                it.copy(isLoading = true)
            }
            val logResult = validationCodesRepo.logCodeSeen(
                ValidationCodeRequest(
                    orderID = orderId,
                    timestamp = currentTime,
                    verificationIds = codes
                )
            )
            // Any result other than Success counts as failure, so exactly one of success and
            // failure is true afterwards.
            val success = logResult is RequestResult.Success
            addCodeState.update {
                it.copy(
                    isLoading = false,
                    isSuccess = success,
                    isFailure = !success
                )
            }
        }
    }

    override fun handleAction(state: AreaSpecificInfoSheetState) {
        detailsState.value = state
    }

    /**
     * Returns the add-code state to the same all-false value it starts with.
     */
    override fun reset() {
        addCodeState.value = ValidationCodeStateImpl(isLoading = false, isSuccess = false, isFailure = false)
    }

    override fun createState(ongoingParking: OngoingParking): StateFlow<OngoingDetailsContentStateData> {
        // The state is built once up front so the returned StateFlow has a value before any
        // collector subscribes.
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
            licensePlate = carLicensePlate,
            countryCode = carCountryCode,
            state = carStateCode,
            nickName = nickname,
            make = vehicleMaker,
            model = vehicleModel,
            isBlacklisted = vehicle?.isBlacklisted ?: false,
            isDefault = vehicle?.isDefault ?: false,
            isDefaultVehicleEnabled = defaultVehicleEnabledFlag.isEnabled()
        )
        val paymentProfileDevice = info.lastPaymentProfileDevice
        val paymentMethodType = when {
            // Carpool wins over any payment profile device whenever the found vehicle has carpool
            // rent enabled; a null vehicle or a null carpool setting falls through to the later
            // branches.
            vehicle != null && carParkPayment?.enable == true -> {
                PaymentMethodType2.CarPool(
                    vehicle.carpoolDepartmentOnInvoice
                )
            }

            paymentProfileDevice != null -> {
                val profileDevice = paymentProfileDevice.device
                val account = paymentDataRepo.withDeviceId(profileDevice.id)
                PaymentMethodType2.ProfileDevice(
                    AccountListItemType.PaymentDevice(
                        paymentDeviceViewMapper.map(profileDevice),
                        isPrivate = account?.isPrivate ?: true
                    )
                )
            }

            else -> {
                // Last fallback: with no carpool and no last payment profile device, the account
                // from the parking info is shown.
                PaymentMethodType2.Account(accountListItemHandler.createListItem(info.accountId))
            }
        }

        return OngoingDetailsContentStateData(
            parkingId = info.parkingId,
            orderId = info.orderId,
            areaNumber = info.areaNumberText ?: info.areaNumber.toString(),
            startTime = info.startTime,
            endTime = info.endTime,
            currency = info.currency,
            serviceFee = info.serviceFee,
            parkingPrice = info.totalPrice,
            vehicleNickName = nickname ?: "",
            paymentMethodType = paymentMethodType,
            lpn = info.licensePlate,
            isStoppable = info.isStoppable,
            isExtendable = info.isExtendable,
            parkingAreaId = info.parkingAreaId,
            discountsInfo = info.discounts,
            validationInfo = info.validationNote,
            ongoingParking = lpn,
            isTimeServiceVisible = plateListItemForParkingFlowsFlag.isEnabled(),
            isDiscountsFlagEnabled = parkByOrderFeatureFlags.isDiscountsFlagEnabled(),
            parkingDoorCode = info.doorCode,
            parkingQr = info.qrCode,
            customNotes = (if (info.isNoteVisible) info.note else null) ?: "",
            ongoingParkingContentState = detailsStateFlow.value,
        )
    }
}
