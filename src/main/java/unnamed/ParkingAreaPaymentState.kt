/*
 * Picks which FlowStep a parking flow shows next from the stored selection, a looked-up parking
 * area, a vehicle check, payment-method rules and feature flags. Callers must assign selection
 * before reading summary, or it throws. Reading summary changes state, since the vehicle step is
 * returned at most once per selection.
 */
package unnamed

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parkingarea.models.ParkingArea

internal class ParkingAreaPaymentState(
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val vehicleUserChoice: ActionCallbacks3,
    private val parkingAreaRepo: ParkingAreaRepository,
    private val paymentLocalRepository: PaymentLocalRepository,
    private val importantInformationHelper: ImportantInformationHelper,
    private val configBehavior: KeyValueStore
) : ParkingAreaViewState, ActionCallbacks3 by vehicleUserChoice {
    private var inputData: ManualAnprParkingFlowInputData? = null
    private var selectedParkingArea: ParkingArea? = null

    /**
     * True only when the OffstreetManualAnprConfirmationOptInEnabled flag is on; no area is
     * inspected.
     */
    override val isParkingAreaValid: Boolean get() {
        return configBehavior.hasFlag(BaseFeatureFlag.OffstreetManualAnprConfirmationOptInEnabled)
    }

    /**
     * True only when the saved payment method id is null or blank, the brand is US and the enforce
     * flag is on.
     */
    override val isLoading: Boolean get() {
        val repository = paymentLocalRepository
        val paymentMethodId = repository.savedPaymentMethodId()
        return paymentMethodId.isNullOrBlank() &&
            OneAppBrandUtils.isUsBrand(repository.brandProvider.getBrand()) &&
            repository.featureFlags.hasFlag(BaseFeatureFlag.OffstreetEnforcePaymentMethodUsEnabled)
    }

    override val isEditable: Boolean get() {
        return selectedParkingArea != null && inputData != null
    }

    override var parkingArea: ParkingArea
        get() = selectedParkingArea ?: error("ParkingArea has to be provide by this time")
        set(parkingArea) {
            this.selectedParkingArea = parkingArea
        }

    override var selection: ManualAnprParkingFlowInputData
        get() = inputData ?: error("Input data has to be provided by this time")
        set(arg) {
            onConfirm()
            inputData = arg
            // Cleared so summary can offer the vehicle step again for this selection.
            vehicleCheckDone = false
            // If this lookup leaves the area null, summary returns EnsureParkingAreaLoaded with
            // the id.
            selectedParkingArea = parkingAreaRepo.getParkingArea(arg.parkingAreaId)
        }

    private var vehicleCheckDone = false
    override val summary: FlowStep get() {
        val inputData = inputData ?: error("Arguments has to be set beforehand")
        // Checks run vehicle, then payment, then area; e.g. if the checker accepts, the first read
        // returns EnsureCarProvided and the next read falls through.
        if (vehicleSelectionChecker.isAccepted(false) && !vehicleCheckDone) {
            vehicleCheckDone = true
            return FlowStep.EnsureCarProvided
        } else if (isLoading) {
            return FlowStep.EnsurePaymentMethodProvided
        } else {
            selectedParkingArea?.let { parkingArea ->
                if (configBehavior.hasFlag(BaseFeatureFlag.ManualAnprFlowEnabled)) {
                    if (importantInformationHelper.shouldShow(parkingArea)) {
                        return FlowStep.ImportantInformationPage(parkingArea.popUpMessageOrEmpty())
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
