/*
 * Decides whether a parking run should detour to vehicle selection and exposes the current
 * vehicle's license number. selectVehicle and onConfirm are delegated to vehicleUserChoice.
 * navigatedOnce limits the detour to once between reset calls.
 */
package net.quarotro.android.parking.flows.multichoice.navigation

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import unnamed.ActionCallbacks3
import net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingRouter.ParkingNextStep
import androidx.lifecycle.ViewModel
import unnamed.CarRepository
import unnamed.EnabledProvider

class MultiChoiceParkingViewModel(
    private val carRepository: CarRepository,
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val vehicleUserChoice: ActionCallbacks3,
    private val multiCarPromptFlag: EnabledProvider,
) : ViewModel(),
    MultiChoiceParkingRouter,
    ActionCallbacks3 by vehicleUserChoice {

    private var navigatedOnce: Boolean = false

    override val vehicleSelection: String?
        get() = vehicleUserChoice.uiStateFlow.value?.licenseNumber

    override fun resolveNextStep(vehicleSelectionMade: Boolean): ParkingNextStep {
        // Example: with the prompt flag off, a true argument and an empty vehicle list give true.
        // A false argument always gives false, whatever the repository holds.
        val shouldShowVehicleSelection = if (vehicleSelectionMade) {
            if (multiCarPromptFlag.enabled) {
                vehicleSelectionChecker.isAccepted(false)
            } else {
                carRepository.vehiclesFlow.value.isEmpty() ||
                    carRepository.selectedVehicleFlow.value == null
            }
        } else {
            false
        }

        // The first qualifying call sets navigatedOnce and returns ShowVehicleSelection. A repeat
        // call before reset returns ReturnToParking.
        return if (shouldShowVehicleSelection && navigatedOnce.not()) {
            navigatedOnce = true
            ParkingNextStep.ShowVehicleSelection
        } else {
            ParkingNextStep.ReturnToParking
        }
    }

    override fun reset() {
        onConfirm()
        navigatedOnce = false
    }
}
