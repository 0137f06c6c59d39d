/*
 * Schema migration that adds three columns to the events table: a text pseudonymous id and two
 * experiment-id blobs, one clear and one encrypted.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class ExperimentColumnMigration implements EventSchema.Migration {
    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        // SQLite rejects adding a column that already exists, so this migration must run only once
        // per database.
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        sQLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
