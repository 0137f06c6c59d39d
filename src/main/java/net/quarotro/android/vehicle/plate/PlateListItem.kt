package net.quarotro.android.vehicle.plate

/**
 * A vehicle as the parking flows' plate list item shows it (the plate, its country and state, the
 * nickname, make and model, the blacklisted and carpool marks), and whether default vehicles are on.
 */
data class PlateListItem(
    val licenseNumber: String,
    val countryCode: String?,
    val stateCode: String?,
    val nickName: String?,
    val make: String?,
    val model: String?,
    val isBlacklisted: Boolean,
    val isCarpoolRentEnabled: Boolean,
    val isDefaultVehicleEnabled: Boolean,
)

fun createPlateListItem(
    licenseNumber: String,
    countryCode: String?,
    stateCode: String?,
    nickName: String?,
    make: String?,
    model: String?,
    isBlacklisted: Boolean,
    isCarpoolRentEnabled: Boolean,
    isDefaultVehicleEnabled: Boolean,
): PlateListItem = PlateListItem(
    licenseNumber, countryCode, stateCode, nickName, make, model, isBlacklisted, isCarpoolRentEnabled,
    isDefaultVehicleEnabled,
)
