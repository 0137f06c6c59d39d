/*
 * A function object that inserts the listener Preference through the DAO's insertion adapter on
 * the given connection.
 */
package unnamed

class ConnectionCallback(val owner: PreferenceDao, val listener: Preference) : (SqlConnection) -> Unit {
    override fun invoke(_connection: SqlConnection) {
        owner.insertionAdapter.insert(_connection, listener)
    }
}
