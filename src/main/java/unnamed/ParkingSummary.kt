/*
 * Groups one parking's area, car, time, user and actions; its id, order, type, price and payment
 * may be absent.
 */
package unnamed

data class ParkingSummary(
    val parkingArea: ParkingArea2,
    val car: CarDetails,
    val time: TimeRange,
    val parkingUser: ParkingUserId,
    val actions: List<ChargingSummaryAction>,
    val id: Long?,
    val orderParkingId: String?,
    val parkingType: String?,
    val priceDetails: PriceDetails2?,
    val payment: PaymentProfile2?,
)
