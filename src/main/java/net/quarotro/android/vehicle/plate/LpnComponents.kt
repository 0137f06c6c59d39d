package net.quarotro.android.vehicle.plate

import net.quarotro.android.carrepo.models.Car
import unnamed.VehicleListItemData
import unnamed.toCarModel

/**
 * Each plate field goes through a fresh toCarModel() call; the other fields come from the Car
 * directly.
 */
fun Car.toVehicleListItemUiModel(isSelected: Boolean): VehicleListItemData =
    createPlate(
        licenseNumber = toCarModel().licenseNumber,
        vehicleType = toCarModel().countryCode,
        vehicleCategoryLabel = toCarModel().regionCode,
        nickname = nickname,
        make = carMaker,
        model = model,
        isEnabled = isEnabled,
        isDefault = isDefault,
        isSelected = isSelected,
    )

/**
 * Always sets showDefaultBadge to true, so the badge shows whenever isDefault is true.
 */
fun createPlate(
    licenseNumber: String,
    vehicleType: String?,
    vehicleCategoryLabel: String?,
    nickname: String?,
    make: String?,
    model: String?,
    isEnabled: Boolean,
    isDefault: Boolean,
    isSelected: Boolean,
): VehicleListItemData {
    return VehicleListItemData(
        licenseNumber = licenseNumber,
        vehicleType = vehicleType,
        vehicleCategoryLabel = vehicleCategoryLabel,
        nickname = nickname,
        make = make,
        model = model,
        isEnabled = isEnabled,
        showDefaultBadge = true,
        isDefault = isDefault,
        isSelected = isSelected,
    )
}

/**
 * Non-blank lines of nickname, "make model" and category label,
 * or null when there are none or the vehicle is restricted.
 */
internal fun nonBlankLines(
    nickname: String?,
    vehicleCategoryLabel: String?,
    isRestricted: Boolean,
    make: String?,
    model: String?,
): ArrayList<String>? {
    // Blank make or model count as absent, so no stray spaces end up in the joined text.
    val nonBlankMake: String? = make?.takeUnless { it.isBlank() }
    val nonBlankModel: String? = model?.takeUnless { it.isBlank() }
    // Make and model become one line, e.g. "Volvo" and "V60" give "Volvo V60"; either one alone is
    // used as it is.
    val vehicle: String? = if (nonBlankMake != null) {
        nonBlankModel?.let { modelValue -> "$nonBlankMake $modelValue" } ?: nonBlankMake
    } else {
        nonBlankModel
    }

    // Order is nickname, vehicle, then category; a blank nickname or label is dropped, and an
    // empty result gives null rather than an empty list.
    return listOfNotNull(nickname, vehicle, vehicleCategoryLabel)
        .filterTo(ArrayList()) { it.isNotBlank() }
        .takeUnless { it.isEmpty() || isRestricted }
}
