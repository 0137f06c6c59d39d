/*
 * Packs two selection callbacks into one Function1 chosen by _i. Value 0 passes the chosen
 * ParkingArea, together with argument, to the navigator; any other value handles a
 * vehicle-management result.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

public class SelectionCallback3(
	public val target: Any?,
	public val argument: Container,
	public val _i: Int,
) : Function1<Any?, Any> {
	override fun invoke(p1: Any?): Any {
		when (_i) {
			0 -> {
				(this.target as ParkByOrderNavigator).onAreaSelected(this.argument, p1 as ParkingArea)
				return Unit
			}

			else -> {
				val _this = this.target as TapAccessParkingFlowNavigation
				// Only SuccessfullySelected publishes the car and then calls onItemSelected; a
				// null or any other result does nothing and still returns Unit.
				val result = p1 as VehicleManagementResult?
				if (result is VehicleManagementResult.SuccessfullySelected) {
					_this.vehicleSelection().publish(ResultEvents.of(result.car))
					val flow = _this as TapAccessParkingFlow
					flow.onItemSelected(this.argument)
				}
				return Unit
			}
		}
	}
}
