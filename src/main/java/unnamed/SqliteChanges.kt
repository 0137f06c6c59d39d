package unnamed

import androidx.sqlite.SQLiteConnection

public object SqliteChanges {
    public const val NO_CHANGES_DEFAULT: Int = 0

    private const val SELECT_CHANGES_COMMAND: String = "SELECT changes()"

    /** Mixes the bits of a hash code. */
    public fun hashInt(hashCode: Int): Int = Integer.rotateLeft(hashCode * -862048943, 15) * 461845907

    /** Returns the mixed hashCode of the provided object, or of zero if that is null. */
    public fun hashObject(obj: Any?): Int = hashInt(obj?.hashCode() ?: 0)

    /**
     * Returns the number of rows changed by the most recent statement on the connection.
     *
     * @return The number of changes
     */
    public fun getChangedRowCount(connection: SQLiteConnection): Int {
        // changes() reports only the latest statement on this same connection, so it must run
        // right after that statement and on the same connection. use closes the statement even if
        // step throws.
        connection.prepare(SELECT_CHANGES_COMMAND).use { st ->
            st.step()
            // The count is narrowed to Int; a value above Int.MAX_VALUE would wrap.
            return st.getLong(0).toInt()
        }
    }
}
