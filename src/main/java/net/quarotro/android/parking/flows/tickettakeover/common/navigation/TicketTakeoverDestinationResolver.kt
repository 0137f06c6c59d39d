/*
 * Picks the next step of the ticket takeover flow, checking the same conditions in a fixed order
 * on each call: the vehicle step (once), then the payment method requirement, then outcomes that
 * depend on the loaded parking area. Callers must set arguments before calling resolveDestination
 * and set selectedParkingArea once the area is loaded, and these fields together with
 * vehicleSelectionShown drive what is returned. The resolver also serves the selected area as a
 * ParkingAreaProvider and passes ActionCallbacks3 calls through to vehicleUserChoice.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.navigation

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl
import net.quarotro.android.parkingarea.models.ParkingArea
import unnamed.BaseFeatureFlag
import unnamed.ImportantInformationHelper
import unnamed.KeyValueStore
import unnamed.ParkingAreaProvider
import unnamed.ParkingAreaRepository
import unnamed.PaymentLocalRepository
import unnamed.TicketTakeoverArguments
import unnamed.ActionCallbacks3
import unnamed.OneAppBrandUtils

class TicketTakeoverDestinationResolver(
    private val vehicleSelectionChecker: VehicleSelectionCheckerImpl,
    private val vehicleUserChoice: ActionCallbacks3,
    private val parkingAreaRepo: ParkingAreaRepository,
    private val paymentLocalRepository: PaymentLocalRepository,
    private val importantInformationHelper: ImportantInformationHelper,
    private val configBehavior: KeyValueStore,
) : ActionCallbacks3 by vehicleUserChoice,
    ParkingAreaProvider {

    /**
     * Must be non-null before resolveDestination, which otherwise throws; its parkingAreaId is
     * used while no area is selected.
     */
    var arguments: TicketTakeoverArguments? = null;
    /**
     * Becomes true the first time EnsureCarProvided is returned, so later calls move past the
     * vehicle step even if the checker still accepts.
     */
    var vehicleSelectionShown = false;

    /**
     * While this is null, resolveDestination keeps returning EnsureParkingAreaLoaded and
     * getParkingArea throws.
     */
    var selectedParkingArea: ParkingArea? = null;
    override fun getParkingArea(): ParkingArea = selectedParkingArea
            ?: error("ParkingArea has to be provided by this time");

    /**
     * For example, with arguments set, the checker accepting and no step shown yet, the first call
     * returns EnsureCarProvided and a second call with the same state goes on to the payment
     * check.
     */
    fun resolveDestination() : Destination {
        checkNotNull(arguments) { "Arguments has to be set beforehand" };
        val selectVehicle = vehicleSelectionChecker.isAccepted(false);

        // The vehicle step is offered only once per resolver
        if(selectVehicle && !vehicleSelectionShown) {
            vehicleSelectionShown = true
            return Destination.EnsureCarProvided
        }

        // The payment step is required only when all three hold: the saved method id is null or
        // blank, the brand is a US brand, and the enforcement flag is on.
        if (paymentLocalRepository.savedPaymentMethodId().isNullOrBlank()
            && OneAppBrandUtils.isUsBrand(paymentLocalRepository.brandProvider.getBrand())
            && paymentLocalRepository.featureFlags.hasFlag(BaseFeatureFlag.OffstreetEnforcePaymentMethodUsEnabled)
        ) {
            return Destination.EnsurePaymentMethodProvided
        }

        if(selectedParkingArea != null) {
            // The flow-enabled flag is consulted only once an area is known, so a disabled flow
            // still goes through the earlier steps first.
            if (!configBehavior.hasFlag(BaseFeatureFlag.TicketTakeoverFlowEnabled)) {
                return Destination.FlowNotSupported
            } else if(importantInformationHelper.shouldShow(getParkingArea())){
                return Destination.ImportantInformationPage(message = getParkingArea().popUpMessageOrEmpty())
            } else {
                return Destination.ConfirmationScreen
            }
        } else {
            // Arguments were already checked at the start of the call, so this only unwraps them
            // for the id.
            val args = checkNotNull(arguments) { "Parking area id is not provided" }
            return Destination.EnsureParkingAreaLoaded(args.parkingAreaId)
        }

    }

    /**
     * Empty is never returned by resolveDestination.
     */
    sealed interface Destination {
        data object Empty : Destination
        data object ConfirmationScreen : Destination;
        data object EnsureCarProvided : Destination
        data object EnsurePaymentMethodProvided : Destination
        data object FlowNotSupported : Destination;
        data class EnsureParkingAreaLoaded(val parkingAreaId: Long) : Destination;
        data class ImportantInformationPage(val message: String) : Destination
    }
}
