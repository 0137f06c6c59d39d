/*
 * Wraps a numeric user id, and toString gives, e.g., ParkingUser(id=42).
 */
package unnamed

data class ParkingUserId(val userId: Long) {

	override fun toString() = "ParkingUser(id=$userId)"
}
