/*
 * Closeable contract for a database connection. It covers transaction control, open, closed and
 * read-only checks, argument binding, queries, updates, raw execution and statement preparation.
 * closeSafely defaults to release, so implementers only need to supply release.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException

import java.io.Closeable

interface SQLiteConnectionWrapper : Closeable {
    fun beginTransaction()
    fun setTransactionSuccessful()
    fun endTransaction()
    fun inTransaction(): Boolean
    fun closeSafely() = release()
    fun isClosed(): Boolean
    fun isOpen(): Boolean
    fun isReadOnly(): Boolean

    @Throws(SQLException::class)
    fun bindArgs(args: Array<Any?>)

    fun query(sql: androidx.sqlite.driver.b.c.a): Cursor
    fun update(values: ContentValues, whereArgs: Array<Any?>?): Int

    @Throws(SQLException::class)
    fun execute(query: String)

    fun prepare(query: String): PreparedStatement
    fun release()
    fun discard()
}
