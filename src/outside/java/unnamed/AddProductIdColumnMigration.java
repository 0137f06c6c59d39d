/*
 * Migration step that adds a nullable INTEGER product_id column to the events table. In SQLite,
 * rows that already exist read NULL in the new column.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdColumnMigration implements EventStoreSchema.Migration {
    @Override
    public final void upgrade(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN product_id INTEGER");
    }
}
