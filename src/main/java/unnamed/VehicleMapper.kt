package unnamed

import net.quarotro.android.carrepo.models.Car

/**
 * The park-by-order flow's vehicle conversions: the chosen vehicle as vehicle management takes it
 * (plate, country and state, as the bucket flow's navigator builds it), and a car vehicle
 * management returns as the flow's chosen vehicle.
 */
object VehicleMapper {
    fun toManagementVehicle(vehicle: Vehicle2): VehicleIdentifierImpl =
        VehicleIdentifierImpl(vehicle.licenseNumber, vehicle.countryCode, vehicle.carStateCode)

    fun toParkingVehicle(car: Car): Vehicle2 = toSelectedVehicle(car)
}
