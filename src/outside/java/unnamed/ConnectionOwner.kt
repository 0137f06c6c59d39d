/*
 * Runs SQL against the Dependency table through Room's performBlocking. Each read prepares one
 * statement on the connection Room supplies, binds id as parameter 1, steps through the rows and
 * closes the statement in a finally block. Reads ask for a read-only connection outside a
 * transaction; registerListener asks for a writable connection inside one and inserts through
 * DependencyInsertAdapter.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class ConnectionOwner(val database: RoomDatabase): PreferenceStore {

    /**
     * A single adapter is created with the store and reused for every insert.
     */
    val insertAdapter: DependencyInsertAdapter =
        DependencyInsertAdapter()

    /**
     * Returns the prerequisite_id of every row whose work_spec_id equals id. For example, rows
     * (A,B) and (A,C) give B and C for id A, in the order SQLite returns them. With no match, the
     * loop never runs and an empty list is returned.
     */
    override fun getStringList(id: String): List<String> {
        return performBlocking(
            database,
            true,
            false
        ) { _connection ->
            val _sql: String = "SELECT prerequisite_id FROM Dependency WHERE work_spec_id=?"
            val _stmt = _connection.prepare(_sql)
            val _argIndex = 1
            _stmt.bindText(_argIndex, id)
            try {
                val _result: MutableList<String> = mutableListOf<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * EXISTS yields a single row holding 0 or 1, which is read as a Long and compared with 0. The
     * else branch returns false only if step() produces no row at all.
     */
    override fun getFlag(id: String): Boolean {
        return performBlocking(
            database,
            true,
            false
        ) { _connection ->
            val _sql: String = "SELECT EXISTS(SELECT * FROM Dependency WHERE work_spec_id=?)"
            val _stmt = _connection.prepare(_sql)
            val _argIndex = 1
            _stmt.bindText(_argIndex, id)
            try {
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * A row that conflicts with a uniqueness or primary key constraint is skipped by INSERT OR
     * IGNORE instead of raising an error.
     */
    override fun registerListener(dependency: Dependency) {
        performBlocking(
            database,
            false,
            true
        ) { _connection ->
            insertAdapter.insert(_connection, dependency)
        }
    }

    /**
     * Has the same shape as getFlag, but matches on prerequisite_id instead of work_spec_id.
     */
    override fun contains(id: String): Boolean {
        return performBlocking(
            database,
            true,
            false
        ) { _connection ->
            val _sql: String = "SELECT EXISTS(SELECT * FROM Dependency WHERE prerequisite_id=?)"
            val _statement = _connection.prepare(_sql)
            val _argIndex = 1
            _statement.bindText(_argIndex, id)
            try {
                val _result: Boolean
                if (_statement.step()) {
                    val _tmp: Int
                    _tmp = _statement.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _statement.close()
            }
        }
    }
}
