package unnamed

import net.quarotro.android.utils.network.ApiCallError

interface ParkingListSource {
    /**
     * Null activeOnly and text leave those filters unset; after is a paging cursor.
     */
    suspend fun fetchHistory(
        after: Long,
        userId: String,
        activeOnly: Boolean? = null,
        text: String? = null,
    ): AsyncState<List<Setting>, ApiCallError>
}
