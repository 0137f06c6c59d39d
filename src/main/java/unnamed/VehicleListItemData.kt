package unnamed

/**
 * One vehicle as a list item shows it, as createPlate builds it: the plate number, the country
 * and state codes (countryCode and vehicleCategoryLabel, as the car model stores them), the
 * nickname, make and model, and the flags of the item (isRestricted: the plate composables show
 * the restricted status line instead of the description).
 */
data class VehicleListItemData(
    override val licenseNumber: String,
    override val countryCode: String?,
    val vehicleCategoryLabel: String?,
    val nickname: String?,
    val make: String?,
    val model: String?,
    val isRestricted: Boolean,
    val showDefaultBadge: Boolean,
    val isDefault: Boolean,
    val isSelected: Boolean,
) : VehicleListItemContentData, LicensePlateData
