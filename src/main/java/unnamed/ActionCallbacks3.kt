/*
 * Callbacks for picking a vehicle, then confirming or cancelling the choice.
 */
package unnamed

interface ActionCallbacks3 : VehicleUserChoice {
    fun selectVehicle(vehicle: Vehicle2)
    fun onConfirm()
    fun onCancel()
}
