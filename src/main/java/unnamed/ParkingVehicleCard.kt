package unnamed

/**
 * What an active-session card shows of the parking's vehicle and area: the plate with its country
 * and region codes, the car's nickname, make and model, and whether the plate is drawn as a plate
 * list item (read on each draw).
 */
interface ParkingVehicleCard : VehicleListItemContentData {
    val licenseNumber: String
    val nickname: String?
    val parkingAreaNumber: String
    val parkingAreaName: String
    val make: String?
    val model: String?
    val isBlacklisted: Boolean
    val countryCode: String?
    val regionCode: String?
    val isPlateListItemForParkingFlowsEnabled: () -> Boolean
    val changeable: Boolean
    val isDefault: Boolean
    val isDefaultVehicleEnabled: Boolean
    /** Whether the card is shown as visible; not unless the card says so. */
    val isVisible: Boolean get() = false

    /** Whether the card draws a border; none unless the card says so. */
    val isBorderProvided: Boolean get() = false
}
