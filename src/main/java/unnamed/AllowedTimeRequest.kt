package unnamed

import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientRequest

/**
 * What the parking flows ask AllowedTimeRepoImpl for: the area goes into the path, the rest into
 * the request body. asTimestamp asks for the limits as timestamps from startDate.
 */
data class AllowedTimeRequest(
    val parkingAreaId: Long,
    val parkingUserId: Long,
    val parkingType: String,
    val countryCode: String,
    val licensePlate: String,
    val asTimestamp: Boolean,
    val startDate: Long? = null,
)

fun AllowedTimeRequest.toRequest() = AllowedTimeNetworkClientRequest(
    parkingUserId = parkingUserId,
    parkingType = parkingType,
    carCountryCode = countryCode,
    carLicenseNumber = licensePlate,
    asTimestamp = asTimestamp,
    startDate = startDate,
)
