package unnamed

/**
 * What the ongoing details list shows of a parking: the vehicle row (the plate list item when its
 * flag is on, else plate and nickname), the hourly price row when shown, the account type and
 * payment method, the parking spot when there is one (only it may be null) and the credits.
 */
interface ProfileState {
    val isPrivateAccount: Boolean
    val licensePlate: String
    val nickname: String
    val mop: String
    val creditsState: CreditsState
    val showPriceItem: Boolean
    val parkingSpot: String?
    val vehicleListItemContentData: VehicleListItemData
    val isPlateListItemForParkingFlowsEnabled: Boolean
}
