package unnamed

/**
 * What an ANPR session card shows: the plate with its country and region codes, the car's
 * nickname, make and model, the area, the operator and the time parked so far; whether the plate
 * is drawn as a plate list item is read on each draw.
 */
data class AnprCardState(
    val parkingId: Long,
    val plate: String,
    val carNickname: String?,
    val parkingAreaNumber: String,
    val parkingAreaName: String,
    val timer: String,
    val operatorName: String,
    val carMake: String?,
    val carModel: String?,
    val isBlacklisted: Boolean,
    val plateCountryCode: String?,
    val plateRegionCode: String?,
    val shouldShowFullLicensePlateListItem: () -> Boolean,
)
