/*
 * View state for a parking-area step: a read-only summary and flags, mutable selection and area,
 * and actions inherited from ActionCallbacks3.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

interface ParkingAreaViewState : ActionCallbacks3 {
    val summary: FlowStep
    val isParkingAreaValid: Boolean
    var selection: ManualAnprParkingFlowInputData
    var parkingArea: ParkingArea
    val isEditable: Boolean
    val isLoading: Boolean
}
