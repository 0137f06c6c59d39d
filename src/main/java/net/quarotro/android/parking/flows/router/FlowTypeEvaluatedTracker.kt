/*
 * Turns a chosen parking flow into one analytics event. trackFlowType maps the flow to the event's
 * flow type and reads a snapshot of cache, vehicle and account state from the repositories. It
 * then passes the built event to the delegating tracker. The flow chooser calls it after each
 * choice, and it reads only the current value of each flow rather than waiting for new ones.
 */
package net.quarotro.android.parking.flows.router

import net.quarotro.android.parking.flows.router.ParkingFlowType2.AnprFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.BarcelonaAreasFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.BucketFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ChargeByOrder
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ChargingFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ManualAnprFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MissingParkingTypes
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MultiChoiceFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.MultiParkingTypeFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.ParkByOrder
import net.quarotro.android.parking.flows.router.ParkingFlowType2.SetEndTimeFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.StartStopFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.TapAccessFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.TicketTakeoverFlow
import net.quarotro.android.parking.flows.router.ParkingFlowType2.UnknownFlow
import unnamed.AccountStore
import unnamed.DelegatingTracker
import unnamed.CarRepository
import unnamed.ParkingAreaRepository
import unnamed.ParkingFlowTypeEvaluatedEvent

class FlowTypeEvaluatedTracker(
    private val analyticsRecorder: DelegatingTracker,
    private val accountRepo: AccountStore,
    private val carRepository: CarRepository,
    private val parkingAreaRepo: ParkingAreaRepository,
) {
    fun trackFlowType(
        flowType: ParkingFlowType2,
        parkingAreaId: Long,
    ) {
        // The local flowType hides the parameter of the same name from here on. This when is
        // exhaustive over the sealed ParkingFlowType2, so adding a subtype fails to compile until
        // it gets a branch; MissingParkingTypes and UnknownFlow both report as Misconfigured, and
        // BarcelonaAreasFlow reports as NearestAreas.
        val flowType: ParkingFlowTypeEvaluatedEvent.FlowType =
            when (flowType) {
                is SetEndTimeFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.SetEndTime
                is StartStopFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.StartStop
                is BucketFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.Bucket
                is ManualAnprFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.ManualAnpr
                is AnprFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.Anpr
                is MultiChoiceFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.MultiChoice
                is MultiParkingTypeFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.MultiType
                is TapAccessFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.TapAccess
                is MissingParkingTypes, UnknownFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.Misconfigured
                is TicketTakeoverFlow ->
                    ParkingFlowTypeEvaluatedEvent.FlowType.TicketTakeover
                is BarcelonaAreasFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.NearestAreas
                is ChargingFlow -> ParkingFlowTypeEvaluatedEvent.FlowType.Charging
                is ParkByOrder -> ParkingFlowTypeEvaluatedEvent.FlowType.ParkByOrder
                is ChargeByOrder -> ParkingFlowTypeEvaluatedEvent.FlowType.ChargeByOrder
            }
        // True when the repository returns an area for this id at the moment of tracking.
        val wasCached = parkingAreaRepo.getParkingArea(parkingAreaId) != null
        // Both counts come from the current value of each state, so they reflect whatever is
        // loaded when the flow is chosen.
        val numberOfVehicles = carRepository.vehiclesFlow.value.size.toLong()
        val numberOfAccounts = accountRepo.accountsFlow().value.size.toLong()
        val preferredAccount = accountRepo.preferredAccountFlow().value
        // Empty when there is no preferred account or when its payment method is null.
        val preferredPaymentMethod = preferredAccount?.paymentMethod ?: ""

        val eventData =
            ParkingFlowTypeEvaluatedEvent(
                flowType = flowType,
                areaId = parkingAreaId,
                areaCached = wasCached,
                numberOfVehicles = numberOfVehicles,
                numberOfAccounts = numberOfAccounts,
                paymentMethod = preferredPaymentMethod,
            )
        analyticsRecorder.track(eventData)
    }
}
