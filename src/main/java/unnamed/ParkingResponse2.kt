/*
 * Pairs a parking id with its order id; toString labels it Response.
 */
package unnamed

data class ParkingResponse2(val parkingId: Long, val orderParkingId: String) {
    override fun toString(): String = "Response(parkingId=$parkingId, orderParkingId=$orderParkingId)"
}
