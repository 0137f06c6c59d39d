/*
 * Nested-scroll callbacks whose defaults consume nothing: the scroll hooks return 0L and the fling
 * hooks return a zero Velocity.
 */
package unnamed

interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long = 0L
    fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long = 0L

    suspend fun onPreFling(available: Long): Velocity = Velocity(0L)
    suspend fun onPostFling(consumed: Long, available: Long): Velocity = Velocity(0L)
}
