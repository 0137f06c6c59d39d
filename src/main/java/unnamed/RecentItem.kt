/*
 * Stores a recently used parking area as a serializable record, keyed by id, with its location,
 * codes, names and a lastUpdated timestamp.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixes the serial name recorded for this class, such as the type name in polymorphic encoding,
 * whatever its Kotlin package.
 */
@Serializable
@SerialName("net.quarotro.android.discovery.recentsrepo.declaration.RecentItem")
data class RecentItem(
    val id: Long,
    val signageAreaCode: String?,
    val areaNumber: Long,
    val areaType: String,
    val areaDisplayPoint: RecentCoordinates?,
    val countryCode: String?,
    val areaName: String?,
    val operatorName: String,
    val lastUpdated: Long = System.currentTimeMillis()
) {
    /**
     * Lets callers leave out lastUpdated, which is then set to the current clock time in
     * milliseconds when the item is built.
     */
    constructor(
        id: Long,
        signageAreaCode: String?,
        areaNumber: Long,
        areaType: String,
        areaDisplayPoint: RecentCoordinates?,
        countryCode: String?,
        areaName: String?,
        operatorName: String,
    ) : this(
        id = id,
        signageAreaCode = signageAreaCode,
        areaNumber = areaNumber,
        areaType = areaType,
        areaDisplayPoint = areaDisplayPoint,
        countryCode = countryCode,
        areaName = areaName,
        operatorName = operatorName,
        lastUpdated = System.currentTimeMillis()
    )
}
