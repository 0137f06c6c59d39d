/*
 * Stores the list of ongoing parkings as a single wrapper object in a DataStore, converting
 * entities to models on reads and models to entities on writes. Reads run upstream on the IO
 * dispatcher and fall back to an empty list on failure. Writes replace the whole stored wrapper
 * and log an IOException instead of rethrowing it.
 */
package net.quarotro.android.ongoingparkingrepo.strategies

import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import androidx.datastore.core.DataStore
import unnamed.Logger2
import unnamed.OngoingParking
import unnamed.OngoingParkingCachingStrategy
import unnamed.OngoingParkingListWrapper
import unnamed.toEntities
import unnamed.toModels

class OngoingParkingEncryptedDataStoreCachingStrategy(
    private val dataStore: DataStore<OngoingParkingListWrapper>,
    private val ioDispatcher: CoroutineDispatcher,
) : OngoingParkingCachingStrategy {

    override fun getAllOngoingParkings(): Flow<List<OngoingParking>> = dataStore.data
        .map { value ->
            try {
                value.toModels()
            } catch (e: IOException) {
                Logger2.forest.logThrowableMessage(e, "Failed to deserialize ongoing parkings")
                // Only this emission becomes empty; later DataStore updates are still converted.
                emptyList()
            }
        }
        .catch { throwable ->
            Logger2.forest.logThrowableMessage(throwable, "Error reading encrypted ongoing parkings from DataStore")
            // After this fallback emission the flow completes, so collectors stop receiving later
            // updates.
            emit(emptyList())
        }.flowOn(ioDispatcher)

    override suspend fun replaceAll(list: List<OngoingParking>) {
        withContext(ioDispatcher) {
            try {
                // If this conversion throws, updateData is never called and the stored data stays
                // unchanged.
                val proto = list.toEntities()
                // The lambda ignores the current value, so the stored list is overwritten, not
                // merged.
                dataStore.updateData { proto }
            } catch (e: IOException) {
                Logger2.forest.logThrowableMessage(e, "Failed to replace encrypted ongoing parkings")
            }
        }
    }

    override suspend fun deleteAll() {
        withContext(ioDispatcher) {
            try {
                dataStore.updateData { OngoingParkingListWrapper(emptyList()) }
            } catch (e: IOException) {
                Logger2.forest.logThrowableMessage(e, "Failed to delete encrypted ongoing parkings")
            }
        }
    }
}
