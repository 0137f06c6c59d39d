/*
 * Decides which screen of the charging start flow follows a given screen, using the tapped plug's
 * state. After plug selection the flow goes to time setting when the plug needs a duration.
 * Otherwise, and after time setting, it detours to include-parking only if vehicles exist, the
 * linked area id is positive, the availability flag is on, and the refreshed linked area resolves
 * to the set-end-time flow type. Callers set parkingAreaId and parkingArea before the getters are
 * used.
 */
package net.quarotro.android.parking.flows.charging.start.navigation

import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.AvailabilityState
import unnamed.CarRepository
import unnamed.ParkingAreaRepository
import unnamed.PlugState
import unnamed.ActionCallbacks3

class ChargingRouter(
    val parkingAreaRepo: ParkingAreaRepository,
    val chargingFlags: AvailabilityState,
    private val carRepository: CarRepository,
    private val flowTypeChooser: FlowTypeChooser,
    internal val vehicleSelectionMutator: ActionCallbacks3,
) {
    var parkingAreaId: Long? = null

    var parkingArea: ParkingArea? = null

    /**
     * Maps the screen just left to the next step. Confirmation ends the flow, area info goes back,
     * and include-parking always continues to confirmation. plugState matters only for SELECT_PLUG
     * and SET_TIME.
     */
    suspend fun findNextStep(screen: FlowScreen, plugState: PlugState?): NextFlowStep =
        when (screen) {
            FlowScreen.SELECT_PLUG -> findStepAfterSelectPlug(plugState)
            FlowScreen.SET_TIME -> findStepAfterSetTime(plugState)
            FlowScreen.CONFIRMATION -> NextFlowStep.NONE
            FlowScreen.AREA_INFO -> NextFlowStep.BACK
            FlowScreen.INCLUDE_PARKING -> NextFlowStep.CONFIRMATION
        }

    /**
     * A null plugState fails the duration check and passes a null linked id, which makes
     * shouldOfferIncludeParking return false, so the result is CONFIRMATION.
     */
    private suspend fun findStepAfterSelectPlug(plugState: PlugState?): NextFlowStep {
        // plugs that require a duration go to the time selection first
        if (plugState?.requiresDuration == true) {
            return NextFlowStep.SET_TIME
        }
        // we are using parking "add on" part of the flow
        return if (shouldOfferIncludeParking(plugState?.linkedParkingAreaId))
            NextFlowStep.INCLUDE_PARKING
        else
            NextFlowStep.CONFIRMATION
    }

    private suspend fun findStepAfterSetTime(plugState: PlugState?): NextFlowStep =
        // we are using parking "add on" part of the flow
        if (shouldOfferIncludeParking(plugState?.linkedParkingAreaId))
            NextFlowStep.INCLUDE_PARKING
        else
            NextFlowStep.CONFIRMATION

    /**
     * Prefers the loaded area's id over the separately set parkingAreaId, e.g. area null and id 42
     * gives 42. Throws IllegalStateException when neither is set.
     */
    fun getParkingAreaId(): Long =
        parkingArea?.id
            ?: parkingAreaId
            ?: throw IllegalStateException("Parking area id is not provided")

    /**
     * checkNotNull throws IllegalStateException with this message while parkingArea is still null.
     */
    fun requireParkingArea(): ParkingArea = checkNotNull(parkingArea) {
        "ParkingArea has to be provided by this time"
    }

    /**
     * The repository refresh (called with true) runs only after the vehicle, id and flag checks
     * pass. Any failed check, or an area that cannot be resolved, yields false.
     */
    private suspend fun shouldOfferIncludeParking(linkedAreaId: Long?): Boolean {
        // don't show "include parking" if there are no vehicles available
        if (carRepository.vehiclesFlow.value.isEmpty()) return false
        // Zero or negative ids count as no linked area, e.g. 0L returns false.
        if (linkedAreaId == null || linkedAreaId <= 0L) return false
        if (!chargingFlags.isAvailable()) return false

        // the linked area is only offered when it uses the set-end-time flow
        val parkingArea = parkingAreaRepo
            .refreshParkingArea(linkedAreaId, true)
            .getParkingAreaOrNull() ?: return false

        return flowTypeChooser.getFlowType(parkingArea) is ParkingFlowType2.SetEndTimeFlow
    }
}
