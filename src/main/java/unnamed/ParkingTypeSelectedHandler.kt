/*
 * Turns a chosen parking type into a parking flow. It records an analytics event and calls
 * onDismissed, then picks a ParkingFlowType2 from the type and the current screen state. Finally
 * it tracks that choice and passes it to onTypeSelected. The handler is itself the (ParkingType)
 * -> Unit callback.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import androidx.compose.runtime.State

class ParkingTypeSelectedHandler(
    private val dependencies: MultiTypeParkingFlowViewModel,
    private val onDismissed: () -> Unit,
    private val onTypeSelected: (ParkingFlowType2) -> Unit,
    private val stateFlow: State<MultiTypeParkingScreenState>,
) : (ParkingType) -> Unit {

    override fun invoke(parkingType: ParkingType) {
        dependencies.analytics.recorder.record(
            ParkingAlternativeSelectedEvent(
                areaId = dependencies.selectedArea.areaId,
                alternativeType = ParkingAlternativeSelectedEvent.AlternativeType.MultiChoice,
                childAreaId = null,
                parkingType = parkingType.name
            )
        )
        onDismissed()

        val chooser = dependencies.flowTypeChooser
        val areaId = dependencies.selectedArea.areaId
        // Both flags are read from stateFlow on every call, so the choice follows the latest
        // screen state rather than the state at construction.
        val manualAnprStartAllowed = stateFlow.value.manualAnprStartAllowed
        val isNLArea = stateFlow.value.isNLArea

        // Branches are checked in order: ANPR_TIME splits on manualAnprStartAllowed, then members
        // of bucketTypes, then NL areas. For example, ANPR_TIME in an NL area still gets an ANPR
        // flow, never StartStopFlow.
        val flowType = when {
            parkingType == ParkingType.ANPR_TIME && !manualAnprStartAllowed -> ParkingFlowType2.AnprFlow(
                areaId,
                parkingType
            )

            parkingType == ParkingType.ANPR_TIME && manualAnprStartAllowed ->
                ParkingFlowType2.ManualAnprFlow(areaId, parkingType)

            bucketTypes.contains(parkingType) -> ParkingFlowType2.BucketFlow(areaId, parkingType)
            isNLArea -> ParkingFlowType2.StartStopFlow(areaId, parkingType)

            else -> ParkingFlowType2.SetEndTimeFlow(areaId, parkingType)
        }

        chooser.flowTypeEvaluatedTracker.trackFlowType(flowType = flowType, parkingAreaId = areaId)
        onTypeSelected(flowType)
    }
}
