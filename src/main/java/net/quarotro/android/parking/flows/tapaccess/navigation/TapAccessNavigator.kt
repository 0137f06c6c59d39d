/*
 * Picks the next tap-access step from the arguments, the loaded parking area, a feature flag and
 * the important-information helper. Callers set the public arguments and parkingArea fields, since
 * the class never assigns them, then call determineState each time the flow advances. Checks run
 * in a fixed order: car, parking area, flag, important information, confirmation. determineState
 * changes carEnsured, so repeated calls can return different states. Action callbacks are
 * delegated to vehicleUserChoice.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.ActionCallbacks3
import unnamed.BaseFeatureFlag
import unnamed.ImportantInformationHelper
import unnamed.KeyValueStore
import unnamed.ParkingAreaArguments
import unnamed.ParkingAreaRepository

class TapAccessNavigator(
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val vehicleUserChoice: ActionCallbacks3,
    private val parkingAreaRepo: ParkingAreaRepository,
    private val importantInformationHelper: ImportantInformationHelper,
    private val configBehavior: KeyValueStore,
) : ActionCallbacks3 by vehicleUserChoice {

    sealed interface NavigationState {
        class EmptyState : NavigationState
        data class EnsureParkingAreaLoaded(val parkingAreaId: Long) : NavigationState
        data object EnsureCarProvided : NavigationState
        data class ImportantInformationPage(val message: String) : NavigationState
        data object ConfirmationScreen : NavigationState

        /**
         * TapAccess flow is not supported
         */
        data object FlowNotSupported : NavigationState
    }

    var arguments: ParkingAreaArguments? = null
    var parkingArea: ParkingArea? = null
    /**
     * Set to true the first time EnsureCarProvided is returned, so that state comes up at most
     * once per instance unless something outside resets it.
     */
    var carEnsured = false

    fun requireParkingArea(): ParkingArea = checkNotNull(parkingArea) {
        "ParkingArea has to be provide by this time"
    }


    /**
     * Calculates current state of navigation logic in one place solely relying on provided parameters
     */
    fun determineState(): NavigationState {
        if (arguments == null) throw IllegalStateException("Arguments has to be set beforehand")

        // This runs before the parking-area check. With parkingArea null and the checker
        // accepting, the first call returns EnsureCarProvided and the next returns
        // EnsureParkingAreaLoaded.
        if (vehicleSelectionChecker.isAccepted(false) && !carEnsured) {
            carEnsured = true
            return NavigationState.EnsureCarProvided
        }

        return when {
            parkingArea == null -> {
                val parkingAreaId = checkNotNull(arguments) { "Parking area id is not provided" }.parkingAreaId
                NavigationState.EnsureParkingAreaLoaded(parkingAreaId)
            }

            // The flag is checked only after the area has loaded, so loading still happens even
            // when the flow is disabled.
            !configBehavior.hasFlag(BaseFeatureFlag.TapAccessFlowEnabled) -> {
                NavigationState.FlowNotSupported
            }

            importantInformationHelper.shouldShow(requireParkingArea()) -> {
                val importantInfoMsg = requireParkingArea().popUpMessageOrEmpty()
                NavigationState.ImportantInformationPage(importantInfoMsg)
            }

            else -> {
                NavigationState.ConfirmationScreen
            }
        }
    }
}
