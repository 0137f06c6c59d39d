package unnamed

/**
 * What a session card with a running time shows: the time, the end time if the session has one,
 * the area and its operator, and the parking's vehicle (plate with country and region codes,
 * nickname, make and model); enabledCheck is read on each draw (whether the plate is drawn as a
 * plate list item).
 */
interface EndTimeItem : VehicleListItemContentData {
    val timer: String
    val endTime: String?
    val licenseNumber: String
    val nickname: String?
    val parkingAreaNumber: String
    val parkingAreaName: String
    val operatorName: String?
    val make: String?
    val model: String?
    val isBlacklisted: Boolean
    val countryCode: String?
    val regionCode: String?
    val enabledCheck: () -> Boolean
    val changeable: Boolean
    val isDefault: Boolean
    val isDefaultVehicleEnabled: Boolean
    val isSelectable: Boolean
}
