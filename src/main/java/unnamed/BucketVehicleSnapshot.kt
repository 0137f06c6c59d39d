package unnamed

/**
 * The bucket flow's copy of a vehicle, field for field as TextInputMapper.toSnapshot maps it; a
 * missing nickname or country code becomes an empty string.
 */
fun Vehicle2.toSnapshot(): BucketVehicle = BucketVehicle(
    nickName = nickName ?: "",
    licensePlate = licenseNumber,
    carStateCode = carStateCode,
    countryCode = countryCode ?: "",
    make = make,
    model = model,
    carpoolDepartmentOnInvoice = carpoolDepartmentOnInvoice,
    isBlacklisted = isBlacklisted,
    isCarpoolRentEnabled = isCarpoolRentEnabled,
    isDefault = isDefault,
)
