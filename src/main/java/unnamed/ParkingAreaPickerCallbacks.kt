/*
 * Supplies the parking area picker's callbacks as handler objects built from this instance.
 * Selecting an area goes to ParkingAreaSelectedHandler2, an error goes to the back runner, and
 * cancelling goes to ActionRunner6, cast to a no-argument function.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingAreaPickerCallbacks(
    val navigation: ParkingWheelFlowNavigation,
    val onResult: (ConfirmationState) -> Unit,
    val navigator: TypedNavigator,
) : ParkingAreaActions {
    val areaSelectedHandler = ParkingAreaSelectedHandler2(this)
    val dismissAction = ActionRunner6(this, 1)
    val backAction = BackActionRunner(this, 1)

    override val onParkingAreaSelected: (ParkingArea) -> Unit
        get() = areaSelectedHandler

    /**
     * A failed load hands back the back runner, not a separate retry action.
     */
    override val onError: () -> Unit
        get() = backAction

    @Suppress("UNCHECKED_CAST")
    override val onCanceled: () -> Unit
        get() = dismissAction as () -> Unit
}
