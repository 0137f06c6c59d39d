/*
 * Request data that pairs a parking area id with a license plate and a phone number.
 */
package unnamed

data class AllowedChildRequest(
    val parkingAreaId: Long,
    val licensePlate: String,
    val phoneNumber: String,
)
