/*
 * Builds one observable screen state for an ongoing parking by combining seven sources: credits,
 * the ongoing parking, the plate change handler's state, the note handler's state, the hourly
 * rate, car list changes and the local area info sheet flow. Each combination goes through
 * createState. The initial value is computed at construction from each source's current value, and
 * collection starts lazily with the first subscriber. The sheet flow, the note handler and
 * carsUpdates are initialized before state because Kotlin runs property initializers in
 * declaration order and state reads them. Tracking calls go straight to tracker, and plate change
 * requests go to changeLicensePlateHandler.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import kotlin.time.Clock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.vehicle.plate.createPlate

import unnamed.AccountStore
import kotlinx.coroutines.CoroutineScope
import unnamed.AreaInfoState
import unnamed.AreaSpecificInfoSheetState
import unnamed.AreaSpecificInfoState
import unnamed.CarRepository
import unnamed.ChangeLicensePlateRequest
import unnamed.CreditsState
import unnamed.DefaultVehicleFlag
import unnamed.FeatureFlagChecker
import unnamed.FlowController
import unnamed.AmountState
import unnamed.OngoingParkingNoteInput
import unnamed.OngoingParking
import unnamed.ParkingNoteActionHandler
import unnamed.NoteFieldState
import unnamed.PaymentDataRepository
import unnamed.PlateListItemFlag
import unnamed.PrimerInput
import unnamed.SetOngoingDetailsState
import unnamed.FlowProvider
import unnamed.AccountLookup
import unnamed.VehicleIdentifierImpl
import unnamed.CombineFlows
import unnamed.toCarModelFromDto
import unnamed.toEpochMillis

/**
 * Sub-ViewModel for the "Set Ongoing Details" screen.
 *
 * Builds the screen state from the ongoing parking, its car, account and payment device,
 * credits, hourly rate, license plate change, parking note and area info sheet.
 *
 * Exposes [state] as a StateFlow<SetOngoingDetailsState> composed from 7 internal sources.
 */
internal class SetOngoingDetailsHandlerImpl(
    private val parkingNoteHandlerFactory: OngoingParkingNoteHandler.HandlerFactory,
    private val inputData: PrimerInput,
    private val carRepository: CarRepository,
    hourlyRateHandler: HourlyRateHandlerImpl,
    private val stopRestrictionsFlags: FeatureFlagChecker,
    private val ongoingParkingProvider: FlowProvider,
    ongoingCreditStateHandler: OngoingCreditStateHandlerImpl,
    private val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val changeLicensePlateHandler: ChangeLicensePlateHandlerImpl,
    private val accountRepository: AccountStore,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentDeviceViewMapper: PaymentDeviceViewMapper,
    private val tracker: ParkingNoteActionHandler,
    internal val clock: Clock,
    private val sharedViewModelScope: CoroutineScope
) : FlowController {

    // ── Tracking export ──

    override fun trackParkingTypeSelected(isEvc: Boolean) =
        tracker.trackParkingTypeSelected(isEvc)

    /**
     * Like the other tracking overrides, this only delegates to tracker and keeps no state of its
     * own.
     */
    override fun trackParkingDetailsShown() =
        tracker.trackParkingDetailsShown()

    override fun trackCustomerType(isBusiness: Boolean) =
        tracker.trackCustomerType(isBusiness)

    override fun trackDismissal() =
        tracker.trackDismissal()

    override fun trackFromSource() =
        tracker.trackFromSource()

    override fun trackSecondaryAction() =
        tracker.trackSecondaryAction()

    override fun trackSourceNavigation() =
        tracker.trackSourceNavigation()

    override fun trackPrimaryAction() =
        tracker.trackPrimaryAction()

    /**
     * The type id is passed to tracker unchanged and does not touch the combined state.
     */
    override fun updateParkingNoteType(typeId: Long) =
        tracker.updateParkingNoteType(typeId)

    // ── EventHandler ──

    override fun getState(): StateFlow<SetOngoingDetailsState> = state

    /**
     * The handler's resulting state comes back through changeLicensePlateHandler.state, which is
     * one of the combined sources, so the screen updates without any extra call here.
     */
    override fun dispatch(request: ChangeLicensePlateRequest) {
        changeLicensePlateHandler.dispatch(request)
    }

    // Emits whenever the cars of the current ongoing parking change, so the state is rebuilt
    private val carsUpdates: Flow<Unit> = ongoingParkingProvider.state.flatMapLatest {
        // map { } turns each vehicle list into Unit. flatMapLatest drops the previous vehicles
        // subscription whenever the ongoing parking emits again.
        carRepository.vehiclesFlow.map { }
    }

    // ── Area info sheet ──
    private val stateFlow = MutableStateFlow<AreaSpecificInfoSheetState>(AreaSpecificInfoSheetState.Hidden)

    // ── Parking note handler ──
    private val parkingNoteHandler = createParkingNoteHandler()

    /**
     * The note input flow starts from the current parking so the handler has input before anything
     * subscribes. WhileSubscribed stops mapping parking updates once no collector remains.
     */
    private fun createParkingNoteHandler() = parkingNoteHandlerFactory.createHandler(
        sharedViewModelScope,
        inputData.isPrimer,
        ongoingParkingProvider.state
            .map { OngoingParkingNoteInput(it) }
            .stateIn(
                sharedViewModelScope,
                SharingStarted.WhileSubscribed(),
                OngoingParkingNoteInput(ongoingParkingProvider.state.value)
            )
    )

    // Car of the current ongoing parking, if it is among the user's cars
    override fun pendingEffect(): VehicleIdentifierImpl? {
        // This reads snapshots rather than collecting, so the result reflects the moment of the
        // call.
        val item = ongoingParkingProvider.state.value
        val selectedLicense = item.carLicensePlate
        // The plate must match exactly. With duplicate plates the first car wins, and with no
        // match the method returns null.
        val vehicle = carRepository.vehiclesFlow.value
            .firstOrNull { it.licenseNumber == selectedLicense }
        return vehicle?.toCarModelFromDto()
    }

    override fun reset() {
        // Because stateFlow feeds the combine, the screen state re-emits with the sheet hidden.
        stateFlow.value = AreaSpecificInfoSheetState.Hidden
    }

    // Shows the area info sheet for the current ongoing parking
    override fun clear() {
        val detailedItem = ongoingParkingProvider.state.value
        // If showPopUpMessage is false, takeIf yields null and orEmpty turns it into an empty
        // string. A null popupMessage also becomes empty.
        val popUpMessage = detailedItem.popupMessage.takeIf {
            detailedItem.showPopUpMessage
        }.orEmpty()
        val stickerRequirement = parseStickerRequirement(detailedItem.stickerRequirement)
        stateFlow.value = AreaSpecificInfoSheetState.Visible(popUpMessage, stickerRequirement)
    }

    /**
     * This is called once synchronously for the initial value and again on every combine emission,
     * so all repository reads must work during construction. carsUpdate carries no data; its
     * emission only causes a rebuild so the car lookups see the latest vehicles.
     */
    private fun createState(
        creditsState: CreditsState,
        parking: OngoingParking,
        licensePlateChangeState: HourlyPriceState,
        noteState: OngoingParkingNoteHandler.NoteState?,
        hourlyRateState: AmountState,
        carsUpdate: Unit,
        sheetState: AreaSpecificInfoSheetState
    ): SetOngoingDetailsState {
        val carLicensePlate = parking.carLicensePlate
        val showAreaPopUpMessage = parking.showPopUpMessage
        val areaPopUpMessage = parking.popupMessage
        val stickerRequirementStr = parking.stickerRequirement
        val areaType = parking.areaType
        val markedAsStopped = parking.markedAsStoppedByUser

        // When no stored vehicle matches, every detail passed to createPlate is null and both
        // boolean flags are false.
        val plateToSave = carRepository.findPreselectedVehicle(carLicensePlate)
        val selectedLicensePlate = createPlate(
            parking.carLicensePlate,
            plateToSave?.carCountryCode,
            plateToSave?.regionCode,
            plateToSave?.nickName,
            plateToSave?.make,
            plateToSave?.model,
            plateToSave?.isBlacklisted == true,
            plateToSave?.isDefault == true,
            defaultVehicleEnabledFlag.isDefaultVehicleEnabled()
        )
        // A null account makes isPrivateAccount true.
        val mobileAccount = AccountLookup.findByParkingUserId(parking.parkingUserId, accountRepository)
        val isEvcState = areaType == OngoingParkingAreaType.EVC
        val showCarpoolProperties = plateToSave?.carpoolRent?.enable == true
        val carpoolInvoiceDept = plateToSave?.carpoolDepartmentOnInvoice
        val carpoolSearchPlaceholder = plateToSave?.nickName.orEmpty()
        val isPrivateAccount = mobileAccount == null || mobileAccount.isPrivate()
        // The first payment entry whose billingAccountId equals the account id is mapped with
        // forceAccountView set. With no match, paymentDeviceView is null.
        val paymentDeviceView = paymentDataRepo.getPaymentDataList().value.firstOrNull {
            it.billingAccountId == mobileAccount?.id
        }?.let {
            paymentDeviceViewMapper.mapToPaymentViewUnified(
                paymentData = it,
                forceAccountView = true
            )
        }
        // Together with markedAsStopped, this drives three of the boolean arguments passed to
        // SetOngoingDetailsState below.
        val isStopRestrictionsEnabled = stopRestrictionsFlags.isOngoingSpecialStopRestrictionEnabled()
        val parkingNoteState = noteState?.let { NoteFieldState(it) }
        val isRevampActive = plateListItemForParkingFlowsFlag.isEnabled()
        // Within 3 minutes of the parking start
        val canChangeLicensePlate = parking.allowLicensePlateChange &&
            clock.toEpochMillis() - parking.startTime <= 180_000L
        // The plate change shows loading only while that handler reports HourlyPriceState.Loading.
        // For canChangeLicensePlate, a parking started 170 s ago gives 170000 ≤ 180000, which is
        // true, while at 181 s it is false. startTime is compared directly with epoch millis.
        val isLicensePlateChangeLoading = licensePlateChangeState == HourlyPriceState.Loading
        val popUpMessage = areaPopUpMessage.takeIf { showAreaPopUpMessage }.orEmpty()
        // A sticker or note requirement wins over the popup. The popup becomes ImportantInfo only
        // when the flag is set and the message is not blank, otherwise the area info is Hidden.
        val areaSpecificInfoState = AreaSpecificInfoState(
            when (parseStickerRequirement(stickerRequirementStr)) {
                StickerRequirement.STICKER -> AreaInfoState.Sticker((StickerRequirement.STICKER))
                StickerRequirement.NOTE -> AreaInfoState.Sticker((StickerRequirement.NOTE))
                else -> {
                    if (showAreaPopUpMessage && popUpMessage.isNotBlank()) {
                        AreaInfoState.ImportantInfo(popUpMessage)
                    } else {
                        AreaInfoState.Hidden
                    }
                }
            },
            sheetState,
            popUpMessage,
            parseStickerRequirement(stickerRequirementStr)
        )

        // Arguments are positional, so their order must match the constructor. Missing prices
        // become 0.0 and a missing invoice department becomes "". With stop restrictions enabled
        // and the parking marked stopped, the first stop flag is false and the other two are true.
        // In every other case the first is true and the other two are false.
        return SetOngoingDetailsState(
            parking.parkingUserId,
            parking.areaId,
            "${parking.areaNumber}",
            parking.startTime,
            parking.endTime,
            isEvcState,
            parking.parkingId,
            parking.currency,
            parking.totalPrice ?: 0.0,
            parking.transactionFee ?: 0.0,
            showCarpoolProperties,
            carpoolInvoiceDept ?: "",
            isPrivateAccount,
            paymentDeviceView,
            creditsState,
            hourlyRateState,
            !isEvcState,
            parking.showTransactionFeeBeforeStart,
            parking.parkingSpotNumber,
            parking.isEndTimeSet,
            parking.priceEndDateNotUpdated,
            !isStopRestrictionsEnabled || !markedAsStopped,
            isStopRestrictionsEnabled && markedAsStopped,
            inputData.isModal,
            isStopRestrictionsEnabled && markedAsStopped,
            parkingNoteState,
            selectedLicensePlate,
            isRevampActive,
            canChangeLicensePlate,
            parking.doorCode,
            parking.qrCode,
            isLicensePlateChangeLoading,
            parking.carLicensePlate,
            carpoolSearchPlaceholder,
            areaSpecificInfoState
        )
    }

    // ── Derived outputs ──

    private val state: StateFlow<SetOngoingDetailsState> =
        CombineFlows.combine(
            ongoingCreditStateHandler.credits,
            ongoingParkingProvider.state,
            changeLicensePlateHandler.state,
            parkingNoteHandler.state,
            hourlyRateHandler.state,
            carsUpdates,
            stateFlow.asStateFlow(),
            ::createState
        ).stateIn(
            sharedViewModelScope,
            SharingStarted.Lazily,
            createState(
                ongoingCreditStateHandler.credits.value,
                ongoingParkingProvider.state.value,
                changeLicensePlateHandler.state.value,
                parkingNoteHandler.state.value,
                hourlyRateHandler.state.value,
                Unit,
                stateFlow.value
            )
        )

    /**
     * This is shared by clear and createState, so the sheet and the inline area info read the
     * sticker string the same way.
     */
    companion object {
        // @JvmStatic also exposes this as a static method on the class for Java callers.
        @JvmStatic
        fun parseStickerRequirement(stickerRequirement: String?): StickerRequirement =
            when {
                // The comparison ignores case, so "quarotro_sticker_required" also gives STICKER.
                // Null or any other text falls through to NONE.
                stickerRequirement?.equals(
                    other = "QUAROTRO_STICKER_REQUIRED",
                    ignoreCase = true
                ) == true -> StickerRequirement.STICKER

                stickerRequirement?.equals(
                    other = "HANDWRITTEN_NOTE_REQUIRED",
                    ignoreCase = true
                ) == true -> StickerRequirement.NOTE

                else -> StickerRequirement.NONE
            }
    }
}
