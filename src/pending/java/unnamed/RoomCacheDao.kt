package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

/**
 * Both methods hand the query block to performBlocking; the two boolean arguments choose read-only
 * and transaction mode for each call.
 */
class RoomCacheDao(private val database: RoomDatabase) : RoomCacheContract {
    // Writable, inside a transaction
    override fun clearAll() {
        performBlocking(database, false, true, CacheWriteBlock(1))
    }

    // Read-only, outside a transaction
    @Suppress("UNCHECKED_CAST")
    override fun getAll(): List<MigrationRecord> {
        // The cast is unchecked, so a block that returns another type fails only when an element
        // is read as MigrationRecord.
        return performBlocking(database, true, false, CacheReadBlock(1)) as List<MigrationRecord>
    }
}
