package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Where the ongoing parkings are kept between app starts, so the home screen can show them before
 * the first poll answers.
 */
interface OngoingParkingCachingStrategy {
    fun getAllOngoingParkings(): Flow<List<OngoingParking>>

    /**
     * The stored list becomes exactly the given one.
     */
    suspend fun replaceAll(list: List<OngoingParking>)

    suspend fun deleteAll()
}
