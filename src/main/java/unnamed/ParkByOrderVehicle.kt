/*
 * Holds one vehicle's details as a data class; when they are not given, vehicleType is "CAR" and
 * engineType is "GAS".
 */
package unnamed

data class ParkByOrderVehicle(
    val nickName: String,
    val licensePlate: String,
    val carStateCode: String?,
    val countryCode: String,
    val isCarpoolRentEnabled: Boolean,
    val carpoolDepartmentOnInvoice: String?,
    val make: String?,
    val model: String?,
    val isBlacklisted: Boolean,
    val isDefault: Boolean,
    val vehicleType: String = "CAR",
    val engineType: String = "GAS",
)
