package unnamed

/**
 * The chosen vehicle as the park-by-order flow holds it; a missing nickname or country is empty,
 * as the other flows show a missing nickname.
 */
fun Vehicle2.mapToVehicle(): ParkByOrderVehicle = ParkByOrderVehicle(
    nickName = nickName ?: "",
    licensePlate = licenseNumber,
    carStateCode = carStateCode,
    countryCode = countryCode ?: "",
    isCarpoolRentEnabled = isCarpoolRentEnabled,
    carpoolDepartmentOnInvoice = carpoolDepartmentOnInvoice,
    make = make,
    model = model,
    isBlacklisted = isBlacklisted,
    isDefault = isDefault,
)
