/*
 * Exposes an order id, operator name and timestamp, all read-only.
 */
package unnamed

interface ParkingSessionInfo5 {
    val orderId: String
    val operatorName: String
    val timestamp: Long
}
