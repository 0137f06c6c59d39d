package unnamed

/**
 * Tells whether the driver has already seen an area's specific information message, for the
 * flows that show it only on the first parking in that area.
 */
interface AreaSpecificInfoRepository {
    fun hasSeen(parkingAreaId: Long, message: String, areaName: String): Boolean
}

/**
 * Keeps the last message seen per area in the app's storage. Asking counts as seeing: the message
 * is stored as seen when asked about, so a new message of the area counts as unseen once.
 */
class AreaSpecificInfoRepositoryImpl(private val storage: KeyValueStore2) : AreaSpecificInfoRepository {
    override fun hasSeen(parkingAreaId: Long, message: String, areaName: String): Boolean {
        val key = "area_specific_info_seen_$parkingAreaId"
        val seen = storage.getString(key) == message
        storage.putString(key, message)
        return seen
    }
}
