/*
 * Immutable snapshot of an ongoing parking's details for the screen. Service fee, parking space,
 * door code and QR code may be null. Prices are Doubles and the currency is a separate string. As
 * a data class it has value equality, so changes are made with copy.
 */
package unnamed

data class OngoingDetailsContentStateData(
    val parkingId: Long,
    val orderId: String,
    val areaNumber: String,
    val startTime: Long,
    val endTime: Long,
    val currency: String,
    val serviceFee: Double?,
    val totalPrice: Double,
    val nickname: String,
    val mopState: PaymentMethodType2,
    val licensePlate: String,
    val isStoppable: Boolean,
    val isExtendable: Boolean,
    val parkingAreaId: Long,
    val discounts: List<String>,
    val parkingSpace: String?,
    val vehicleListItemContentData: VehicleListItemData,
    val isPlateListItemForParkingFlowsEnabled: Boolean,
    val shouldShowDiscounts: Boolean,
    val doorCode: String?,
    val qrCode: String?,
    val importantInformation: String,
    val areaSpecificInfoSheetState: AreaSpecificInfoSheetState
)
