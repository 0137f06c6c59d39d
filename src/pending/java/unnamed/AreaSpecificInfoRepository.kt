package unnamed

/**
 * Tells whether the driver has already seen an area's specific information message, for the
 * flows that show it only on the first parking in that area.
 */
interface AreaSpecificInfoRepository {
    fun hasSeen(parkingAreaId: Long, message: String, areaName: String): Boolean
}
