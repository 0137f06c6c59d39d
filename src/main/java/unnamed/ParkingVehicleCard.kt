package unnamed

/**
 * What a card or row shows of a vehicle: the plate with its country and region codes, the car's nickname, make and
 * model, its blacklisted and default marks, whether default vehicles are on, and whether the vehicle can be changed
 * there. (the members ParkingVehicleCard and ChargingInfoState.CarInfoPlate share; CarInfoPlate overrides
 * these and no more.)
 */
interface VehicleCardData : VehicleListItemContentData {
    val licenseNumber: String
    val nickname: String?
    val make: String?
    val model: String?
    val isBlacklisted: Boolean
    val countryCode: String?
    val regionCode: String?
    val changeable: Boolean
    val isDefault: Boolean
    val isDefaultVehicleEnabled: Boolean
}

/**
 * What an active-session card shows of the parking's vehicle and area: the vehicle (VehicleCardData), the parking
 * area's number and name, and whether the plate is drawn as a plate list item (read on each draw).
 */
interface ParkingVehicleCard : VehicleCardData {
    val parkingAreaNumber: String
    val parkingAreaName: String
    val isPlateListItemForParkingFlowsEnabled: () -> Boolean
    /** Whether the card is shown as visible; not unless the card says so. */
    val isVisible: Boolean get() = false

    /** Whether the card draws a border; none unless the card says so. */
    val isBorderProvided: Boolean get() = false
}
