package unnamed

/**
 * One vehicle as a list item shows it, as createPlate builds it: the plate number, the country
 * and state codes (vehicleType and vehicleCategoryLabel, as the car model stores them), the
 * nickname, make and model, and the flags of the item.
 */
data class VehicleListItemData(
    val licenseNumber: String,
    val vehicleType: String?,
    val vehicleCategoryLabel: String?,
    val nickname: String?,
    val make: String?,
    val model: String?,
    val isEnabled: Boolean,
    val showDefaultBadge: Boolean,
    val isDefault: Boolean,
    val isSelected: Boolean,
) : VehicleListItemContentData
