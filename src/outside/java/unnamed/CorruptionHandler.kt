/*
 * Reacts to SQLite corruption by removing files from disk. onCorruption wraps the raw database
 * with the stored callback and works on the database read back from the wrapper. A closed database
 * has only its own path deleted. An open one has its attached list read, is closed through the
 * wrapper, and then has every listed file deleted, with the main path as fallback when the list
 * could not be read.
 */
package unnamed

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Pair
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import java.io.IOException

// Deletes the files of a database that SQLite reports as corrupted.
class CorruptionHandler(
    val dbFactory: SupportOpenHelper.DatabaseFileDeleter,
    val callback: FrameworkSQLiteOpenHelper.a
) : DatabaseErrorHandler {

    override fun onCorruption(sqLiteDatabase: SQLiteDatabase) {
        FrameworkSQLiteOpenHelper.OpenHelper.h
        val wrappedDb = FrameworkSQLiteOpenHelper.OpenHelper.a.a(callback, sqLiteDatabase)
        val db: SQLiteDatabase = wrappedDb.database
        // When the database is closed, only the main path is deleted, and a null path leaves every
        // file in place.
        if (!db.isOpen) {
            // database is not open
            val path: String? = db.path
            if (path != null) {
                SupportOpenHelper.DatabaseFileDeleter.deleteDatabaseFile(path)
                return
            }
        } else {
            var attachedDbs: List<Pair<String, String>>? = null
            try {
                try {
                    // The list is read before closing; if the query throws, it stays null and the
                    // finally block falls back to the main path.
                    attachedDbs = db.attachedDbs
                } catch (ignored: SQLiteException) {
                    /* ignore */
                }
                // Close the database, which will cause subsequent operations to fail.
                try {
                    // An IOException from close is swallowed, so the deletion below still
                    // completes and the method returns normally.
                    wrappedDb.close()
                } catch (ignored: IOException) {
                    /* ignore */
                }
            } finally {
                // Delete all files of this corrupted database and/or attached databases
                if (attachedDbs != null) {
                    // When the list was read, only the paths it holds, the second element of each
                    // pair, are deleted; the main path is not deleted separately.
                    val iterator = attachedDbs.iterator()
                    while (iterator.hasNext()) {
                        SupportOpenHelper.DatabaseFileDeleter.deleteDatabaseFile(
                            iterator.next().second
                        )
                    }
                } else {
                    // Fallback used when the attached list could not be read.
                    val path: String? = db.path
                    if (path != null) {
                        SupportOpenHelper.DatabaseFileDeleter.deleteDatabaseFile(path)
                    }
                }
            }
        }
    }
}
