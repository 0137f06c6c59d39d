/*
 * Forwards close, clearBindings and each bind call of ProgramBindings to a wrapped SQLiteProgram
 * without adding checks. The overrides are final, so subclasses cannot change the forwarding.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class SqliteProgramWrapper(@JvmField val delegate: SQLiteProgram) : ProgramBindings {

    final override fun close() {
        delegate.close()
    }

    /**
     * The parameters arrive value first, but SQLiteProgram takes the index first, so they are
     * swapped here; SQLite parameter indices start at 1.
     */
    final override fun bindBlob(value: ByteArray, index: Int) {
        delegate.bindBlob(index, value)
    }

    final override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    final override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    final override fun clearBindings() {
        delegate.clearBindings()
    }

    final override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    final override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }
}
