/*
 * Exposes values as a Flow and a suspending transform-based update returning a T.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun transformData(transform: suspend (t: T) -> T): T
}
