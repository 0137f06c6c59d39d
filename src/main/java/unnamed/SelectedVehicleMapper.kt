package unnamed

import net.quarotro.android.carrepo.models.Car

/**
 * The vehicle a flow selects, from the car vehicle management returns. The car keeps the country
 * and state codes in vehicleType and vehicleCategory, the blacklisted flag in isEnabled and the
 * carpool rental in reservationFeature (see toDomainCar); it carries no carpool department.
 */
fun toSelectedVehicle(car: Car): Vehicle2 = Vehicle2(
    licenseNumber = car.licenseNumber,
    nickName = car.nickname,
    countryCode = car.vehicleType,
    carStateCode = car.vehicleCategory,
    make = car.carMaker,
    model = car.model,
    isBlacklisted = car.isEnabled,
    isAnprOn = car.autoPayFeature?.enable == true,
    isCarpoolRentEnabled = car.reservationFeature?.enable == true,
    carpoolDepartmentOnInvoice = null,
    isDefault = car.isDefault,
)
