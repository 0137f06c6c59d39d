/*
 * Reads and writes Preference rows through Room's performBlocking, with each operation wrapped in
 * a block object.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class PreferenceDao(
    val database: RoomDatabase
) : ParkingLookup {
    override fun findParkingId(key: String): Long? {
        // Runs read-only outside a transaction, and the block's result is cast to Long?.
        return performBlocking(database, true, false,
            ReadPreferenceBlock(key, 0)
        ) as Long?
    }

    val insertionAdapter = PreferenceInsertionAdapter()

    /**
     * Runs as a write inside a transaction.
     */
    override fun registerCallback(preference: Preference) {
        performBlocking(database, false, true,
            InsertPreferenceBlock(this, preference)
        )
    }
}
