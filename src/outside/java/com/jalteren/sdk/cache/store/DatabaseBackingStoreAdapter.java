package com.jalteren.sdk.cache.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;

import com.jalteren.sdk.cache.CacheItem;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * For internal use only. Adapter to provide fine grained SQLite access to the
 * DatabaseBackingStore
 */
class DatabaseBackingStoreAdapter {

    private final static Logger logger = LoggerFactory.getLogger(DatabaseBackingStoreAdapter.class);

    final BackingStoreDataHelper dataHelper;
    final CacheItemSerializer serializer;

    DatabaseBackingStoreAdapter(final Context context, final String cacheDatabaseName,
                    final int version, final CacheItemSerializer serializer) {
        dataHelper = new BackingStoreDataHelper(context, cacheDatabaseName, version);
        this.serializer = serializer;
    }

    public final Map<String, CacheItem> loadAll() {
        final Map<String, CacheItem> items = new HashMap<String, CacheItem>();
        SQLiteDatabase db;

        try {
            db = dataHelper.getReadableDatabase();
        } catch (final SQLiteException e) {
            return items;
        }

        final Cursor peek = db.query(Tables.CacheTable.TABLE_NAME, null, null, null, null, null,
                        null);
        // A null cursor is treated the same as an empty table.
        final int count = peek == null ? 0 : peek.getCount();

        // nothing there and nothing stored
        if (count == 0) {
            if (peek != null) {
                peek.close();
            }
            return items;
        }

        try {
            // columns we want to pull back out
            final int nameColumnOrdinal = peek.getColumnIndex(Tables.CacheTable.ITEM_NAME);
            final int dataColumnOrdinal = peek.getColumnIndex(Tables.CacheTable.ITEM_DATA);

            peek.moveToFirst();
            while (!peek.isAfterLast()) {
                final String name = peek.getString(nameColumnOrdinal);
                final byte[] data = peek.getBlob(dataColumnOrdinal);
                // Items the serializer cannot read are skipped rather than failing the whole load.
                final CacheItem item = serializer.deserialize(data);

                if (item != null) {
                    items.put(name, item);
                }

                peek.moveToNext();
            }
        } catch (final SQLException e) {
            // A database error discards partially loaded items so the result is all or nothing.
            items.clear();
        } finally {
            peek.close();
        }

        return items;
    }

    public final boolean containsItem(final String key) {
        SQLiteDatabase db;

        try {
            db = dataHelper.getReadableDatabase();
        } catch (final SQLiteException e) {
            return false;
        }

        final String[] columns = new String[] { Tables.CacheTable._ID, Tables.CacheTable.ITEM_NAME };

        // select based on the key of the item (unique)
        final String selection = "[" + Tables.CacheTable.ITEM_NAME + "] = ?";
        final String[] selectionArgs = new String[] { key };

        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(Tables.CacheTable.TABLE_NAME);
        final String sqlQuery = queryBuilder.buildQuery(columns, selection, null, null, null, null);

        final Cursor peek = db.rawQuery(sqlQuery, selectionArgs);
        final int count = peek == null ? 0 : peek.getCount();

        if (count == 0) {
            if (peek != null) {
                peek.close();
            }
            return false;
        } else if (count == 1) {
            peek.close();
            return true;
        }

        // duplicate entries are treated as not contained
        peek.close();
        return false;
    }

    public final CacheItem loadItem(final String key) {
        SQLiteDatabase db;

        // ensure the cache contains the key before trying to load it
        if (!containsItem(key)) {
            return null;
        }

        // connect to the database
        try {
            db = dataHelper.getReadableDatabase();
        } catch (final SQLiteException e) {
            return null;
        }

        // get all projections, just in case we need to serialize item
        final String[] columns = new String[] { Tables.CacheTable._ID, Tables.CacheTable.ITEM_NAME,
                        Tables.CacheTable.ITEM_DATA };
        // select based on the key of the item (unique)
        final String selection = "[" + Tables.CacheTable.ITEM_NAME + "] = ?";
        final String[] selectionArgs = new String[] { key };

        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(Tables.CacheTable.TABLE_NAME);
        final String sqlQuery = queryBuilder.buildQuery(columns, selection, null, null, null, null);

        final Cursor peek = db.rawQuery(sqlQuery, selectionArgs);
        final int count = peek == null ? 0 : peek.getCount();

        if (count == 0) {
            if (peek != null) {
                peek.close();
            }
            return null;
        } else if (count != 1) {
            // duplicate entries are not loaded
            peek.close();
            return null;
        }

        try {
            peek.moveToFirst();

            final byte[] data = peek.getBlob(peek.getColumnIndex(Tables.CacheTable.ITEM_DATA));
            final CacheItem item = serializer.deserialize(data);

            return item;
        } catch (final SQLException e) {
            return null;
        } finally {
            peek.close();
        }
    }

    /**
     * Add the CacheItem to the SQLite database
     */
    public final void addItem(final CacheItem newItem) {

        // existing items are updated instead
        if (containsItem(newItem.getKey())) {
            updateItem(newItem);
            return;
        }

        // serialize the cache item to a byte[]
        final byte[] cacheItemBlob = serializer.serialize(newItem);

        // exit early if we couldn't save
        if (cacheItemBlob == null) {
            return;
        }

        // write to the cache
        SQLiteDatabase db;
        try {
            db = dataHelper.getWritableDatabase();
        } catch (final SQLiteException e) {
            return;
        }

        // span a transaction
        db.beginTransactionNonExclusive();
        try {
            // add the item's name as well
            final ContentValues values = new ContentValues();
            values.put(Tables.CacheTable.ITEM_NAME, newItem.getKey());
            values.put(Tables.CacheTable.ITEM_DATA, cacheItemBlob);

            // insert the row
            final long id = db.insert(Tables.CacheTable.TABLE_NAME, null, values);
            // ensure the id was created
            if (id >= 0) {
                // Lets other threads waiting on the database run between writes.
                db.yieldIfContendedSafely();
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the CacheItem from the SQLite database
     */
    public final void removeItem(final CacheItem oldItem) {
        // Unlike addItem, a failure opening the database is thrown to the caller.
        final SQLiteDatabase db = dataHelper.getWritableDatabase();

        db.beginTransactionNonExclusive();
        try {
            final String whereClause = Tables.CacheTable.ITEM_NAME + " = ?";
            final String[] whereArgs = new String[] { oldItem.getKey() };

            db.delete(Tables.CacheTable.TABLE_NAME, whereClause, whereArgs);
            db.yieldIfContendedSafely();

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the CacheItem in the SQLite database
     */
    public final void updateItem(final CacheItem updatedItem) {

        // serialize the cache item to a byte[]
        final byte[] cacheItemBlob = serializer.serialize(updatedItem);

        // exit early if we couldn't save
        if (cacheItemBlob == null) {
            return;
        }

        // write to the cache
        final SQLiteDatabase db = dataHelper.getWritableDatabase();

        // span a transaction
        db.beginTransactionNonExclusive();

        try {
            final ContentValues values = new ContentValues();
            // update the blob
            values.put(Tables.CacheTable.ITEM_NAME, updatedItem.getKey());
            values.put(Tables.CacheTable.ITEM_DATA, cacheItemBlob);

            // find the item to update
            final String whereClause = Tables.CacheTable.ITEM_NAME + " = ?";
            final String[] whereArgs = new String[] { updatedItem.getKey() };

            // update the row
            final long id = db.update(Tables.CacheTable.TABLE_NAME, values, whereClause, whereArgs);
            // The update count is stored as the id; only a single updated row yields.
            if (id == 1) {
                db.yieldIfContendedSafely();
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Clears all CacheItems from the SQLite database
     */
    public final void clearAllItems() {

        // write to the cache
        final SQLiteDatabase db = dataHelper.getWritableDatabase();

        // span a transaction
        db.beginTransactionNonExclusive();

        try {

            // no filter, every row is affected
            final String whereClause = null;
            final String[] whereArgs = null;

            // delete all rows
            db.delete(Tables.CacheTable.TABLE_NAME, whereClause, whereArgs);
            // Lets other database users run before the transaction ends.
            db.yieldIfContendedSafely();

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static final class Tables {
        public static final class CacheTable implements BaseColumns {

            // table meta data
            public static final String TABLE_NAME = "Cache";

            // columns
            public static final String ITEM_NAME = "Name";
            public static final String ITEM_DATA = "DataBlob";

            // tables
            public static final String CREATE_QUERY = "CREATE TABLE " + TABLE_NAME + " (" + _ID
                            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + ITEM_NAME
                            + " TEXT NOT NULL, " + ITEM_DATA + " BLOB);";

            public static final String DELETE_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";
        }
    }

    /**
     * Inner class, so each helper belongs to one adapter instance.
     */
    public final class BackingStoreDataHelper extends SQLiteOpenHelper {

        private final String databaseName;

        BackingStoreDataHelper(final Context context, final String databaseName, final int version) {
            super(context, databaseName, null, version);
            this.databaseName = databaseName;
        }

        @Override
        public final void onCreate(final SQLiteDatabase db) {
            db.execSQL(Tables.CacheTable.CREATE_QUERY);
        }

        @Override
        public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                        final int newVersion) {
            // Downgrades are ignored and keep the existing table.
            if (newVersion <= oldVersion) {
                return;
            }

            // span a transaction
            db.beginTransaction();
            try {
                // drop the table
                db.execSQL(Tables.CacheTable.DELETE_QUERY);

                // recreate the database
                onCreate(db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
