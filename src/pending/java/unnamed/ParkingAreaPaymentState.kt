package unnamed

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Decides the next flow step for parking in an area, with vehicle-choice callbacks delegated to
 * vehicleUserChoice.
 */
internal class ParkingAreaPaymentState(
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val vehicleUserChoice: ActionCallbacks3,
    private val parkingAreaRepo: ParkingAreaRepo,
    private val paymentLocalRepository: PaymentLocalRepository,
    private val importantInformationHelper: ImportantInformationHelper,
    private val configBehavior: KeyValueStore
) : ParkingAreaViewState, ActionCallbacks3 by vehicleUserChoice {
    private var inputData: ParkingAreaSelection2? = null
    private var parkingArea: ParkingArea? = null
    override fun getSelection(): ParkingAreaSelection2 {
        return inputData ?: error("Input data has to be provided by this time")
    }

    override fun isParkingAreaValid(): Boolean {
        return configBehavior.hasFlag(FeatureToggle.OffstreetManualAnprConfirmationOptInEnabled.key)
    }

    override fun isLoading(): Boolean {
        val repository = paymentLocalRepository
        val paymentMethodId = repository.getPaymentMethodId()
        // True only when no payment method id is set, the stored method is missing and the
        // payment-required flag is on.
        return paymentMethodId.isNullOrBlank() &&
            isMissing(repository.paymentMethodStore.current()) &&
            repository.configBehavior.hasFlag(FeatureToggle.PaymentMethodRequired.key)
    }

    override fun isEditable(): Boolean {
        return parkingArea != null && inputData != null
    }

    override fun setParkingArea(parkingArea: ParkingArea) {
        this.parkingArea = parkingArea
    }

    override fun getParkingArea(): ParkingArea {
        return parkingArea ?: error("ParkingArea has to be provide by this time")
    }

    /**
     * onConfirm runs before the new selection is stored; the vehicle check is reset so the next
     * summary may ask for a car again.
     */
    override fun setSelection(arg: ParkingAreaSelection2) {
        onConfirm()
        inputData = arg
        vehicleCheckDone = false
        // The area may come back null, which makes getSummary ask for it to be loaded.
        parkingArea = parkingAreaRepo.getParkingArea(arg.parkingAreaId)
    }

    private var vehicleCheckDone = false
    /**
     * The order of the checks matters: vehicle first, then payment method, then parking area and
     * flags.
     */
    override fun getSummary(): FlowStep {
        val inputData = inputData ?: error("Arguments has to be set beforehand")
        // The vehicle step is returned at most once per selection, so a user who skips it is not
        // asked again.
        if (vehicleSelectionChecker.isVehicleSelectionNeeded(false) && !vehicleCheckDone) {
            vehicleCheckDone = true
            return FlowStep.EnsureCarProvided
        } else if (isLoading()) {
            return FlowStep.EnsurePaymentMethodProvided
        } else {
            parkingArea?.let { parkingArea ->
                if (configBehavior.hasFlag(FeatureToggle.ManualAnprFlowEnabled.key)) {
                    if (importantInformationHelper.shouldShow(parkingArea)) {
                        return FlowStep.ImportantInformationPage(parkingArea.getPopUpMessage())
                    } else {
                        return FlowStep.ConfirmationScreen
                    }
                } else {
                    return FlowStep.FlowNotSupported
                }
            } ?: return FlowStep.EnsureParkingAreaLoaded(inputData?.parkingAreaId ?: error("Parking area id is not provided"))
        }
    }
}
