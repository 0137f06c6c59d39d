/*
 * Acts as the cursor factory that SQLite calls when a query runs. It copies recorded bindings onto
 * the query before building the cursor. Per-index type codes and matching value arrays come from
 * the binding holder, and each index from 1 upward is bound by its code.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

internal class SqliteCursorFactory(private val bindings: androidx.sqlite.driver.b.c.a) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
    override fun invoke(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // SQLite must pass a query, or this throws.
        val program = SqliteProgramWrapper(query!!)
        val outer = bindings.outer
        val types = outer.d
        val longs = outer.e
        val doubles = outer.f
        val strings = outer.g
        val blobs = outer.h
        // Slot 0 of the arrays is never read. For example, a types array of size 3 binds indexes 1
        // and 2 only.
        for (i in 1..<types.size) { // Start from 1 because SQLite statements index from 1
            // Binding type codes: 1 = long, 2 = double, 3 = text, 4 = blob, 5 = null
            when (types[i]) {
                1 -> program.bindLong(
                    i,
                    longs[i]
                )

                2 -> program.bindDouble(
                    i,
                    doubles[i]
                )

                // Text and blob codes require a non-null value in the matching array, or the bind
                // throws.
                3 -> program.bindString(
                    i,
                    strings[i]!!
                )

                4 -> program.bindBlob(
                    blobs[i]!!,
                    i
                )

                5 -> program.bindNull(i)
            }
        }
        // The cursor is built from the same query object that now carries the bound values.
        return SQLiteCursor(
            masterQuery,
            editTable,
            query
        )
    }
}
