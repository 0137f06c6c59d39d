/*
 * Exposes a parking's non-null processed client, plus an optional id and reservation id.
 */
package unnamed

interface ParkingIdentifiers {
    val processedParkingClient: String
    val id: String?
    fun getReservationId(): String?
}
