package unnamed

/**
 * What the ongoing bucket parking details page shows: the parking, its area, its vehicle, the
 * expense note, the payment method and price, and which actions are offered.
 */
data class VehicleState(
    val id: Long,
    val parkingUserId: Long,
    val areaId: Long,
    val areaNumber: String,
    val areaName: String,
    val progress: Float,
    val startTime: Long,
    val endTime: Long,
    val licensePlate: String,
    val nickname: String,
    val isCarpoolRentEnabled: Boolean,
    val departmentVehicleName: String?,
    val vehicleListItemContentData: VehicleListItemData,
    val isPlateListDisplayEnabled: Boolean,
    val noteState: StringSource?,
    val isAnonymous: Boolean,
    val mop: String,
    val totalPrice: Double,
    val transactionFee: Double?,
    val currency: String,
    val isVisibleAnprStopButton: Boolean,
    val isVisibleLicensePlateChangeButton: Boolean,
    val isVisibleBucketCancelButton: Boolean,
    val areaSpecificInfoItemState: SessionInfo2,
    val doorCode: String?,
    val qrCode: String?,
)
