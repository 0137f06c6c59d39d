package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.Closeable
import java.io.File

/**
 * An open helper that manages a database.
 *
 * Instances of this class are created through [SupportOpenHelper.Factory].
 */
public interface SupportOpenHelper : Closeable {
    /**
     * Gets the database name passed in the [Configuration2]. This can be `null`.
     *
     * @return The database name.
     */
    public val databaseName: String?

    /**
     * Sets whether write ahead logging should be used or not.
     *
     * @param enabled True if write ahead logging should be enabled, false if it should be disabled.
     */
    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    /**
     * The database opened for writing.
     */
    public val writableDatabase: SQLiteConnectionWrapper

    /**
     * Subclasses supply the lifecycle hooks; version is fixed at construction.
     */
    abstract class DatabaseFileDeleter(@JvmField val version: Int) {

        public fun deleteDatabaseFile(fileName: String) {
            // ":memory:" in any case, or a name of only whitespace or control characters, points
            // to no file on disk, so nothing is deleted.
            if (fileName.equals(":memory:", true) || fileName.trim { it <= ' ' }.isEmpty()) {
                return
            }

            try {
                // Android's deleteDatabase also removes the journal, WAL and shared-memory side
                // files. Deletion is best effort, and the caller gets no result either way.
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                // Failures to delete the file are ignored.
            }
        }

        /**
         * Called after the database is opened.
         */
        abstract fun onOpen(db: SupportDatabase)

        /**
         * Called to build the schema in a new database.
         */
        abstract fun onCreate(db: SupportDatabase)

        /**
         * Receives the stored version and the requested lower one.
         */
        abstract fun onDowngrade(db: SupportDatabase, oldVersion: Int, newVersion: Int)

        /**
         * Receives the stored version and the requested higher one.
         */
        abstract fun onUpgrade(db: SupportDatabase, oldVersion: Int, newVersion: Int)
    }


    /**
     * Configuration class for a [SupportOpenHelper].
     */
    public class Configuration2
        (
            /**
             * @return Context to use to open or create the database.
             */
            @JvmField
            public val context: Context,
            /**
             * @return Name of the database file, or null.
             */
            @JvmField
            public val databaseName: String?,
            /**
             * @return The callback class to handle creation, upgrade and downgrade.
             */
            @JvmField
            public val callback: DatabaseFileDeleter,
            @JvmField
            public val useNoBackupDirectory: Boolean,
            @JvmField
            public val allowDataLossOnRecovery: Boolean
        )

    /**
     * Factory class to create instances of [SupportOpenHelper] using [Configuration2].
     */
    public interface Factory {
        /**
         * Creates an instance of [SupportOpenHelper] using the given configuration.
         *
         * @param configuration The configuration for the database.
         * @return A SupportOpenHelper that can be used to open a database.
         */
        public fun create(configuration: Configuration2): SupportOpenHelper
    }
}
