/*
 * Reports whether flinging is possible and flings from a start to an end Long, giving a Flow of
 * DateValue.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface Flingable {
    fun canFling(): Boolean

    fun fling(start: Long, end: Long): Flow<DateValue>
}
