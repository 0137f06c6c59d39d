/*
 * Immutable record of one parking area: identity, country, fee and cancellation flags, display
 * texts, operator and an optional map point, reported as free through ParkingArea4.
 */
package unnamed

data class BucketParkingArea(
    val areaId: Long,
    val areaName: String,
    val areaType: String,
    val areaNumber: Long,
    val areaCountryCode: String,
    val showTransactionFee: Boolean,
    val cancellable: Boolean,
    val freeParkingArea: Boolean,
    val importantInformation: String,
    val showPopUp: Boolean,
    val showAreaSpecificInfoBeforeParkingFlow: Boolean,
    val areaDisplayPoint: AddressSearchResult?,
    val operatorName: String,
) : ParkingArea4 {
    override fun isFreeParkingArea(): Boolean = freeParkingArea
}
